package app.qr.ui

import android.view.View
import android.widget.Toast
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.SettingActivity

/**
 * Outcome of a restore for one purchase, run on the UI thread by SettingBillingCallback:
 * result 0 = an active auto-renewing purchase was found, any other = that purchase is not active.
 */
class RestoreResultRunnable(val activity: SettingActivity, val result: Int) : Runnable {
    override fun run() {
        if (result == 0) {
            MyApplication.isPremium = true
            activity.binding.premiumCard.visibility = View.GONE
            Toast.makeText(activity, "Purchase restored successfully", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, "No active subscription found", Toast.LENGTH_SHORT).show()
        }
    }
}
