/*
 * Runs the two timed steps of the gift reveal. Action 0 swaps the intro for the gift views, pulses
 * three of them and schedules action 1 three seconds later, which shows the delayed view.
 */
package app.reward

import android.view.View
import app.binding.RewardGiftBinding
import com.example.qrcodegeneratorscanner.activity.reward_flow.RewardGiftActivity

class RewardViewUpdater(private val activity: RewardGiftActivity, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                (activity.binding as RewardGiftBinding).introView.visibility = View.GONE
                (activity.binding as RewardGiftBinding).ivBgGift.visibility = View.VISIBLE
                (activity.binding as RewardGiftBinding).revealView.visibility = View.VISIBLE
                (activity.binding as RewardGiftBinding).secondRevealView.visibility = View.VISIBLE
                (activity.binding as RewardGiftBinding).tvSpecialGift.visibility = View.VISIBLE
                (activity.binding as RewardGiftBinding).tvFiveYear.visibility = View.VISIBLE
                RewardGiftActivity.playScalePulse((activity.binding as RewardGiftBinding).ivBgGift)
                RewardGiftActivity.playScalePulse((activity.binding as RewardGiftBinding).tvSpecialGift)
                RewardGiftActivity.playScalePulse((activity.binding as RewardGiftBinding).tvFiveYear)
                // Posted on the activity's delayHandler, so the second step runs 3000 ms later on
                // that handler's thread.
                activity.delayHandler.postDelayed(RewardViewUpdater(activity, 1), 3000L)
            }
            else -> (activity.binding as RewardGiftBinding).delayedView.visibility = View.VISIBLE
        }
    }
}
