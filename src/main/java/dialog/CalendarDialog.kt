/*
 * Builds the picker in onCreate: each child view is looked up by id, wrapped in a
 * CalendarPageBinding, and the header is filled from today's date. A CalendarView listener
 * rewrites the header and the day, month and weekday fields, and passes the picked year and month
 * to preferences under "selectedYear" and "selectedMonth". Tapping the year switches to a
 * four-column grid that pages through five fixed 16-year adapters, with the arrows moving
 * pageIndex. The companion supplies weekday text, month abbreviations and inclusive year ranges to
 * both paths.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CalendarView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.mbitqrco.qrcodegeneratorscanner.R

import app.binding.CalendarPageBinding

import app.garnorex.fragment.PrefsHelper

import app.ui2.YearPickerAdapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date picker dialog with a day view (dateLinear) and a year grid (yearConstraint). Done sends the
 * chosen date to onDateSelect as "d/M/yyyy".
 */
class   CalendarDialog(
    private val context: Context,
    val preferences: PrefsHelper,
    val onDateSelect: (selectedDate: String) -> Unit
) : Dialog(context) {
    /**
     * Index into the adapters array built in onCreate, kept in 0..4 by the arrow visibility rules
     * in showPage.
     */
    var pageIndex = 0
    lateinit var binding: CalendarPageBinding
    /**
     * Zero-based like Calendar.MONTH, and set only by the date-change listener, so it stays 0
     * until a date is picked.
     */
    var monthIndex: Int = 0
    /**
     * Day of month as text, e.g. "5", set from today in onCreate and again on each picked date.
     */
    var selectedDay: String = ""
    /**
     * Set only by the date-change listener.
     */
    var dayIndex: Int = 0
    var dayOfMonth = 0
    /**
     * Three-letter English weekday from formatWeekday, e.g. "Tue".
     */
    var selectedWeekday :String =""
    /**
     * Set only by the date-change listener.
     */
    var selectedMonthName :String=""

    init {
        // Builds the month list on construction; the result is not kept
        listOf(*arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"))
    }


    companion object{
        /**
         * Month is zero-based as in Calendar, so (y, 2, 5) means the 5th of March; the lenient
         * Calendar rolls overflowing days forward, so month 1 with day 30 lands in March.
         */
        fun formatWeekday(year: Int, month: Int, day: Int): String {
            val calendars = Calendar.getInstance().apply { set(year, month, day) }
            // The weekday is computed for the year passed in, together with month and day.
            calendars[Calendar.YEAR] = year
            // Locale.US keeps the weekday in English whatever the device language is.
            return SimpleDateFormat("EEE", Locale.US).format(calendars.time)
        }

        /**
         * Index order matches Calendar.MONTH, so Calendar.MONTH can be used directly as the index.
         */
        private val monthNames =
            arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

        /**
         * Inclusive at both ends: range(2015, 2030) gives 16 strings, four rows in the four-column
         * grid; a greater than b gives an empty list.
         */
        fun range(a: Int, b: Int): ArrayList<String> {
            val out = ArrayList<String>()
            var current = a
            while (current <= b) {
                out.add(current.toString())
                current++
            }
            return out
        }

        /**
         * Any index outside 0..11 throws ArrayIndexOutOfBoundsException.
         */
        fun monthName(index: Int): String = monthNames[index]}

    // Looks up a required child view; a missing one fails with its resource name
    private fun <T : View> findRequiredView(root: View, id: Int): T {
        val found: View? = com.bumptech.glide.f_2.x(id, root)
        // The cast to T is unchecked, so a view of the wrong type fails only where the caller
        // assigns it, with a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return found as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val view = layoutInflater.inflate(R.layout.dialog_calander, null, false)

        // The layout must contain every id below, or onCreate throws before anything is shown.
        val btnCancel: TextView = findRequiredView(view, R.id.btnCancel)
        val btnCancel2: TextView = findRequiredView(view, R.id.btnCancel2)
        val btnDone: TextView = findRequiredView(view, R.id.btnDone)
        val btnOk2: TextView = findRequiredView(view, R.id.btnOk2)
        val calendar: CalendarView = findRequiredView(view, R.id.calendar)
        val cardView: MaterialCardView = findRequiredView(view, R.id.cardView)
        val dateLinear: LinearLayout = findRequiredView(view, R.id.dateLinear)
        val left: ImageView = findRequiredView(view, R.id.left)
        val right: ImageView = findRequiredView(view, R.id.right)
        val rvYear: RecyclerView = findRequiredView(view, R.id.rvYear)
        val textView: TextView = findRequiredView(view, R.id.textView)
        // Looked up only so that a missing topLinear fails here; the view itself is not used.
        findRequiredView<LinearLayout>(view, R.id.topLinear)
        val tvCalCurrentDate: TextView = findRequiredView(view, R.id.tvCalCurrentDate)
        val tvYearHeader: TextView = findRequiredView(view, R.id.tvYearHeader)
        val yearConstraint: ConstraintLayout = findRequiredView(view, R.id.yearConstraint)

        // The root of the layout must be a ConstraintLayout, or this cast throws.
        binding = CalendarPageBinding(
            view as ConstraintLayout, btnCancel, btnCancel2, btnDone, btnOk2, calendar, cardView,
            dateLinear, left, right, rvYear, textView, tvCalCurrentDate, tvYearHeader, yearConstraint
        )


        setContentView(binding!!.root)

        // Today's date seeds the header, the fields and preferences, so Done works before any date
        // is picked.
        val now = Calendar.getInstance()
        val formattedDate =  formatWeekday(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        val formattedMonth =  monthName(now.get(Calendar.MONTH))
        dayOfMonth = now.get(Calendar.DAY_OF_MONTH)
        selectedWeekday = formatWeekday(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        // Same keys as the date-change listener: the year as a string and the zero-based month as
        // an Int.
        preferences.e("selectedYear", now.get(Calendar.YEAR).toString())
        preferences.c(now.get(Calendar.MONTH), "selectedMonth")
        selectedDay = now.get(Calendar.DAY_OF_MONTH).toString()



        (binding!!.extraView as TextView).text = now.get(Calendar.YEAR).toString()
        // Header reads weekday, month and day, e.g. "Tue, Mar 5".
        binding!!.textSix.text = "$formattedDate, $formattedMonth ${now.get(Calendar.DAY_OF_MONTH)}"
        (binding!!.extraView as TextView).setTextColor(Color.WHITE)
        (binding!!.groupTwo as CalendarView).setOnDateChangeListener(
            CalendarView.OnDateChangeListener { view, year, month, selectedDayOfMonth ->
                val day = Calendar.getInstance().apply { set(year, month, selectedDayOfMonth) }
                (binding!!.extraView as TextView).text = day.get(Calendar.YEAR).toString()
                // The month arrives zero-based; the Calendar round-trip returns the same year,
                // month and day as the arguments.
                val formattedDate =
                    formatWeekday(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
                val formattedMonth = monthName(day.get(Calendar.MONTH))
                binding!!.textSix.text = "$formattedDate, $formattedMonth ${day.get(Calendar.DAY_OF_MONTH)}"
                (binding!!.extraView as TextView).setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.dark))
                monthIndex = day.get(Calendar.MONTH)
                dayIndex = day.get(Calendar.DAY_OF_MONTH)
                selectedDay = dayIndex.toString()
                dayOfMonth = day.get(Calendar.DAY_OF_MONTH)
                 selectedWeekday = formattedDate
                 selectedMonthName = formattedMonth
                 // Overwrites the values stored on open, so preferences always holds the last
                 // picked date.
                 preferences.e("selectedYear", year.toString())
                 preferences.c(monthIndex, "selectedMonth")
            })

        // Label for page 0, which is the page the grid shows first.
        binding!!.textFive.text = "2015-2030"
        // Array order is not year order: index 0 is 2015-2030, then 1999-2014, 1983-1998,
        // 2031-2046 and 2047-2062, so stepping with imageOne from page 0 goes back in time twice,
        // then jumps forward to 2031.
        val adapters = arrayOf(
            YearPickerAdapter(getContext(), range(2015, 2030), preferences,false),
            YearPickerAdapter(getContext(), range(1999, 2014), preferences,false),
            YearPickerAdapter(getContext(), range(1983, 1998), preferences,false),
            YearPickerAdapter(getContext(), range(2031, 2046), preferences,false),
            YearPickerAdapter(getContext(), range(2047, 2062), preferences,false)
        )

        (binding!!.contentView as RecyclerView).layoutManager = GridLayoutManager(getContext(), 4)
        // i must be in 0..4, since adapters[i] is read before the label is chosen; the labels in
        // the when must match the ranges above.
        fun showPage(i: Int) {
            binding!!.groupOne.visibility = View.VISIBLE
            (binding!!.contentView as RecyclerView).visibility = View.VISIBLE
            (binding!!.contentView as RecyclerView).adapter = adapters[i]
            binding!!.textFive.text = when (i) {
                0 -> "2015-2030"; 1 -> "1999-2014"; 2 -> "1983-1998"; 3 -> "2031-2046"; 4 -> "2047-2062"; else -> ""
            }
            // At page 4 imageOne is GONE and at page 0 imageTwo is INVISIBLE, keeping its space;
            // neither receives clicks, so pageIndex cannot leave 0..4.
            binding!!.imageOne.visibility = if (i == 4) View.GONE else View.VISIBLE
            binding!!.imageTwo.visibility = if (i == 0) View.INVISIBLE else View.VISIBLE
        }

        // Opening the year grid always shows page 0 and resets pageIndex to match.
        (binding!!.extraView as TextView).setOnClickListener {
            binding!!.linearLayout.visibility = View.GONE
            binding!!.groupOne.visibility = View.VISIBLE
            pageIndex = 0
            showPage(0)
        }
        // Tapping the header returns from the year grid to the day view.
        binding!!.textSix.setOnClickListener {
            binding!!.linearLayout.visibility = View.VISIBLE
            binding!!.groupOne.visibility = View.GONE
        }
        (binding!!.contentView as RecyclerView).adapter = adapters[0]
        binding!!.imageOne.setOnClickListener {
             // Moves one page along the array, e.g. 0 to 1 shows 1999-2014.
             pageIndex = ++pageIndex
            showPage(pageIndex) }
        binding!!.imageTwo.setOnClickListener {
             // Moves one page back along the array, e.g. 3 to 2 shows 1983-1998.
             pageIndex = --pageIndex
                showPage(pageIndex) }
        // OK on the year grid goes back to the calendar; Done sends "d/M/yyyy" and closes the dialog;
        // either Cancel closes it.
        binding!!.textFour.setOnClickListener(DateSelectClickListener(this, Calendar.getInstance(), 0))
        // Both Cancel buttons share the same listener with argument 2.
        binding!!.textTwo.setOnClickListener(CalendarToggleClickListener(this, 2))
        binding!!.textThree.setOnClickListener(DateSelectClickListener(this, Calendar.getInstance(), 1))
        binding!!.textOne.setOnClickListener(CalendarToggleClickListener(this, 2))
    }
}
