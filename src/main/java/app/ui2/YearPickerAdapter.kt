/*
 * List adapter for a year picker or, when monthMode is set, a month picker. Each cell shows one
 * string from years, and the cell at selectedIndex is tinted as selected. Binding that cell also
 * saves the choice to preferences, so the stored value follows whatever is bound as selected.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.qr.ui.ActionClickListener
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R
import java.util.Calendar

class YearPickerAdapter(
    @JvmField val context: Context,
    @JvmField val years: ArrayList<String>,
    @JvmField val preferences: PrefsHelper,
    @JvmField val monthMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var selectedYear: String = Calendar.getInstance().get(Calendar.YEAR).toString()
    @JvmField var selectedMonth: Int = Calendar.getInstance().get(Calendar.MONTH)
    /**
     * In year mode this is the current year's position, or -1 when years lacks it, so no cell is
     * selected. In month mode it is the zero-based Calendar month, so March gives 2.
     */
    @JvmField var selectedIndex: Int = if (!monthMode) {
        years.indexOf(selectedYear)
    } else {
        selectedMonth
    }

    override fun getItemCount(): Int {
        return years.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val yearHolder = holder as YearViewHolder
        yearHolder.yearText.text = years[position]

        if (position == selectedIndex) {
            yearHolder.itemView.backgroundTintList = context.getColorStateList(R.color.selected_tab)
            yearHolder.yearText.setTextColor(context.getColor(R.color.white))
            // Runs on every bind of the selected cell, so scrolling it back into view writes the
            // same preference again.
            selectedYear = years[position]
            if (!monthMode) {
                preferences.e("selectedYear", selectedYear)
            } else {
                preferences.c(selectedMonth, "selectedMonth")
            }
        } else {
            yearHolder.itemView.backgroundTintList = context.getColorStateList(R.color.yearBgColor)
            yearHolder.yearText.setTextColor(context.getColor(R.color.black))
        }

        yearHolder.itemView.setOnClickListener(ActionClickListener(9, this, yearHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.year_picker_cell, parent, false)
        return YearViewHolder(view)
    }
}
