/*
 * Handles start-screen clicks by action code. Codes 0 and 1 log different onboarding analytics
 * events and then both open the premium screen. Any other code opens the privacy policy page
 * through PrefsHelper, using a localized title.
 */
package app.qr.ui

import android.os.Bundle
import android.view.View
import app.garnorex.fragment.PrefsHelper
import analytics.CreateQrButtonHelper
import com.example.qrcodegeneratorscanner.activity.StartScreenActivity
import com.mbitqrco.qrcodegeneratorscanner.R

class StartScreenClickListener(
    private val activity: StartScreenActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The event is logged before navigation with an empty Bundle, so it carries only
                // its name.
                CreateQrButtonHelper.getInstance()
                    .logEvent(Bundle(), "onboarding_click_lets_start")
                activity.openPremiumAfterIntro()
            }

            1 -> {
                CreateQrButtonHelper.getInstance()
                    .logEvent(Bundle(), "onboarding_click_skip")
                activity.openPremiumAfterIntro()
            }

            else -> {
                PrefsHelper.openUrl(
                    activity,
                    "https://www.qrappmaker.example/privacy-policy.html",
                    activity.getString(R.string.privacy_policy)
                )
            }
        }
    }
}
