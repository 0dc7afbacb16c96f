/*
 * Ad callback that acts only when the reward flow closes; shown, earned and clicked events are
 * ignored.
 */
package app.reward

import android.content.Intent
import app.adcallback.AdRewardCallback
import com.example.qrcodegeneratorscanner.activity.reward_flow.GiftForYouActivity
import com.example.qrcodegeneratorscanner.activity.reward_flow.RewardGiftActivity
import com.google.android.gms.ads.rewarded.RewardItem

class RewardAdCallback(private val activity: RewardGiftActivity) : AdRewardCallback {
    override fun onAdShown() {}

    /**
     * Passes onboarding_reward_completed with true to ePreferences, opens GiftForYouActivity, and
     * finishes the reward screen so back navigation does not return to it.
     */
    override fun onRewardFlowClosed() {
        activity.ePreferences.b("onboarding_reward_completed", true)
        activity.startActivity(Intent(activity, GiftForYouActivity::class.java))
        activity.finish()
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {}

    override fun onAdClicked() {}
}
