/*
 * Handles the reward gift screen's buttons. Action 0 logs a close event and goes to HomeActivity,
 * and any other action logs a continue event and heads for GiftForYouActivity, showing a rewarded
 * ad first when settings allow and one is cached. The close and fallback paths finish the activity
 * at once. When the ad is shown, RewardAdCallback navigates once the flow closes.
 */
package app.reward

import android.content.Intent
import android.os.Bundle
import android.view.View
import ads.AdManager
import analytics.CreateQrButtonHelper
import app.adcallback.AdRewardCallback
import app.ads.AdController
import app.ads.RewardListenerWrapper
import app.ads.RewardedFullScreenCallback
import premium.PremiumStatus
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.reward_flow.GiftForYouActivity
import com.example.qrcodegeneratorscanner.activity.reward_flow.RewardGiftActivity
import app.garnorex.fragment.PrefsHelper

class RewardButtonListener(private val activity: RewardGiftActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                CreateQrButtonHelper.getInstance().logEvent(Bundle(), "reward_scr_click_x")
                activity.ePreferences.b("onboarding_reward_completed", true)
                // Both branches launch HomeActivity with isfirst set to "0", so the subscription
                // value, read with default "0", does not change where the user goes.
                if (activity.ePreferences.a.getString("pixpoz_sub_active", "0") == "1") {
                    activity.startActivity(Intent(activity, HomeActivity::class.java).putExtra("isfirst", "0"))
                    activity.finish()
                } else {
                    CreateQrButtonHelper.getInstance()
                    activity.startActivity(Intent(activity, HomeActivity::class.java).putExtra("isfirst", "0"))
                    activity.finish()
                }
            }
            else -> {
                CreateQrButtonHelper.getInstance().logEvent(Bundle(), "reward_scr_click_continue")
                // reward_gif_tp defaults to "1" and is compared ignoring case; any other value
                // skips the ad and goes straight to GiftForYouActivity.
                if (PrefsHelper.getPrefs(activity).a.getString("reward_gif_tp", "1").equals("1", ignoreCase = true)) {
                    // With no rewarded ad cached, the screen is treated as completed and the user
                    // still reaches GiftForYouActivity.
                    if (CreateQrButtonHelper.getInstance().rewardedAd != null) {
                        AdManager.getInstance()
                        val ad = CreateQrButtonHelper.getInstance().rewardedAd
                        val callback: AdRewardCallback = RewardAdCallback(activity)
                        val adController = AdController.getInstance()
                        // The callback rejects a null reward item, so this branch always ends in an exception
                        if (PremiumStatus.getInstance().isPremium) {
                            callback.onUserEarnedReward(null)
                            throw NullPointerException()
                        }
                        // The ad is read again from the helper here; a null result only requests a
                        // new load and leaves the user on this screen.
                        if (ad == null) {
                            adController.loadRewardedAd(activity, adController.rewardedAdUnitId)
                        } else {
                            // The full-screen callback is set before show so it is in place for
                            // the ad's whole display.
                            ad.fullScreenContentCallback = RewardedFullScreenCallback(adController, activity, callback)
                            ad.show(activity, RewardListenerWrapper(callback, 1))
                        }
                    } else {
                        activity.ePreferences.b("onboarding_reward_completed", true)
                        activity.startActivity(Intent(activity, GiftForYouActivity::class.java))
                        activity.finish()
                    }
                } else {
                    activity.startActivity(Intent(activity, GiftForYouActivity::class.java))
                    activity.finish()
                }
            }
        }
    }
}
