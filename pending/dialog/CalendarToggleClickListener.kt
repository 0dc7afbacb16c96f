package dialog

import android.util.Log
import android.view.View
import app.ui2.YearPickerAdapter

class CalendarToggleClickListener(private val dialog: CalendarDialog, private val action: Int) :
    View.OnClickListener {
    /**
     * Action 0 swaps the calendar for a month grid, 1 brings the calendar back, and any other
     * value dismisses the dialog.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.binding.apply {
                    // Months do not page, so the range arrows and label are hidden along with the
                    // calendar.
                    imageOne.visibility = View.GONE
                    imageTwo.visibility = View.GONE
                    textFive.visibility = View.GONE
                    layoutFour.visibility = View.GONE
                    linearRoot.visibility = View.GONE
                    layoutTwo.visibility = View.VISIBLE
                    viewOne.adapter =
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
                    layoutFour.visibility = View.VISIBLE
                    linearRoot.visibility = View.VISIBLE
                    layoutTwo.visibility = View.GONE
                }
            }

            else -> dialog.dismiss()
        }
    }
}
