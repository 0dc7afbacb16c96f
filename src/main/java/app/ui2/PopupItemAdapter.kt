/*
 * Turns the popup's menu items into plain TextView rows, each padded, with its icon at the start
 * and its title.
 */
package app.ui2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** The rows of a history item's popup menu: each item's icon and title. */
class PopupItemAdapter(private val context: Context, private val items: List<PopupMenuItem>) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * Handlers get each item's own itemId rather than its position.
     */
    override fun getItemId(position: Int): Long = items[position].itemId.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused only if it is a TextView; otherwise a new one is made.
        val row = convertView as? TextView ?: TextView(context)
        // 12dp in pixels, for example 24px at density 2.0.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding, padding, padding)
        row.compoundDrawablePadding = padding
        row.text = items[position].title
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(items[position].iconRes, 0, 0, 0)
        return row
    }
}
