/*
 * Runs a subscription action chosen by mode: mode 0 only shows an already-subscribed toast, while
 * any other mode calls e with pixpoz_sub_active and "0", then shows a PlayStoreSubscriptionSheet
 * about a cancelled but unexpired subscription.
 */
package app.qr.ui

import android.os.Bundle
import android.widget.Toast
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.activity.SettingActivity
import sheets.PlayStoreSubscriptionSheet

class SubscriptionInfoRunnable(val activity: SettingActivity, val mode:Int) : Runnable {
    override fun run() {
        when(mode) {
            0-> {
                Toast.makeText(activity, "You are already subscribed", Toast.LENGTH_SHORT).show()
            }
            else -> {
                PrefsHelper.getPrefs(activity).e("pixpoz_sub_active", "0")
                PlayStoreSubscriptionSheet().apply {

                    // Arguments are attached before show, under the keys str and strsecond, so the
                    // sheet can read them once it is created.
                    arguments = Bundle().apply {
                        putString(
                            "str",
                            "You can use pro features till the next renewal date because subscription is cancelled but not yet expired"
                        )
                        putString(
                            "strsecond",
                            "If you want to continue use pro feature, Click on below button to go to the\nGoogle Play subscription settings to Resubscribe."
                        )

                    }
                    // Inside apply, a bare activity would resolve to the sheet's own
                    // Fragment.activity, so the runnable's field is named explicitly.
                    this.show(this@SubscriptionInfoRunnable.activity.supportFragmentManager, "Subscription Info")

                }
            }
        }
    }
}
