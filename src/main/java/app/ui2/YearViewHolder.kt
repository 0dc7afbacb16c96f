/*
 * Holds a row view and caches its yearText TextView, found once at creation.
 */
package app.ui2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mbitqrco.qrcodegeneratorscanner.R

class YearViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val yearText: TextView = itemView.findViewById(R.id.yearText)
}
