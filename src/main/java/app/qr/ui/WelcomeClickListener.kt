/*
 * Handles welcome screen clicks: code 0 opens HomeActivity, and any other code opens the privacy
 * policy page.
 */
package app.qr.ui

import android.content.Intent
import android.view.View
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.WelcomeScreenActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import app.garnorex.fragment.PrefsHelper

class WelcomeClickListener (val activity: WelcomeScreenActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // fromSplash=true is passed to HomeActivity, and the welcome activity is not
                // finished here, so Back returns to it.
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("fromSplash", true)
                activity.startActivity(intent)
            }
            else -> {
                PrefsHelper.openUrl(activity,"https://www.qrstudio.example/privacy-policy.html",activity.getString(R.string.privacy_policy))
            }
        }
    }
}
