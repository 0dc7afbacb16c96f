/*
 * Switches the dialog between its calendar layout and a month-picker grid, chosen by the action
 * code given at construction. Action 0 opens the grid, action 1 returns to the calendar, and any
 * other value closes the dialog.
 */
package dialog

import androidx.recyclerview.widget.RecyclerView
import android.util.Log
import android.view.View
import app.ui2.YearPickerAdapter

class CalendarToggleClickListener(private val dialog: CalendarDialog, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.binding.apply {
                    imageOne.visibility = View.GONE
                    imageTwo.visibility = View.GONE
                    textFive.visibility = View.GONE
                    groupTwo.visibility = View.GONE
                    linearLayout.visibility = View.GONE
                    // groupOne holds the picker list. A new adapter over the twelve month
                    // abbreviations and the dialog's preferences is built on every click and
                    // replaces whatever list was shown.
                    groupOne.visibility = View.VISIBLE
                    (contentView as RecyclerView).adapter =
                        YearPickerAdapter(
                            dialog.context,
                            arrayListOf(
                                "Jan", "Feb", "Mar", "Apr", "May", "Jun",
                                "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
                            ),
                            dialog.preferences,
                            true
                        )
                    Log.e("QR Code Generator &amp; Scanner","bdfsia")
                }
            }

            1 -> {
                dialog.binding.apply {
                    imageOne.visibility = View.VISIBLE
                    imageTwo.visibility = View.VISIBLE
                    textFive.visibility = View.VISIBLE
                    groupTwo.visibility = View.VISIBLE
                    linearLayout.visibility = View.VISIBLE
                    // These are the exact reverse of action 0's visibility changes; the list
                    // adapter is left in place.
                    groupOne.visibility = View.GONE
                }
            }

            else -> dialog.dismiss()
        }
    }
}
