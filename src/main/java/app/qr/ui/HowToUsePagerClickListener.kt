/*
 * Moves the how-to-use pager forward for direction 0, or back for any other direction. It keeps
 * the activity's currentPosition and the ViewPager in step.
 */
package app.qr.ui

import android.view.View
import app.binding.ActivityHowToUseBinding
import com.example.qrcodegeneratorscanner.activity.HowToUseActivity

class HowToUsePagerClickListener(
    private val activity: HowToUseActivity,
    private val direction: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (direction) {
            0 -> {
                // The position is capped at 4: a click from 3 moves to 4, and a click at 4 does
                // nothing.
                if (activity.currentPosition < 4) {
                    activity.currentPosition++
                    val currentItem =
                        (activity.binding as ActivityHowToUseBinding).viewPager
                    currentItem.setCurrentItem(activity.currentPosition)
                }
            }

            else -> {
                // Back clicks stop at 0, so the position never goes negative.
                if (activity.currentPosition != 0) {
                    activity.currentPosition--
                    val currentItem =
                        (activity.binding as ActivityHowToUseBinding).viewPager
                    currentItem.setCurrentItem(activity.currentPosition)
                }
            }
        }

    }
}
