/*
 * Handles the two home toolbar icons. Kind 0 logs the subscription click and view events, then
 * opens the premium screen tagged as coming from the toolbar. Any other kind opens settings
 * through the activity's settingsLauncher, so the result goes back to the callback registered with
 * that launcher.
 */
package app.qr.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.PremiumActivity
import com.example.qrcodegeneratorscanner.activity.SettingActivity

class HomeToolbarClickListener(
    private val activity: HomeActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                MyApplication.instance.logEvent(Bundle(), "subs_icon_top_bar_click")
                MyApplication.instance.logEvent(Bundle(), "subs_icon_top_bar_view")
                val intent = Intent(activity, PremiumActivity::class.java)
                intent.putExtra("fromWhere", "toolbar")
                activity.startActivity(intent)
            }

            else -> {
                activity.settingsLauncher.launch(Intent(activity, SettingActivity::class.java))
            }
        }
    }
}
