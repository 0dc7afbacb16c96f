/*
 * Runs one of three actions on the template editing screen, chosen by mApp, and works as a plain
 * no-argument function. Case 1 checks network access and shows a reward ad, handing it a case-0
 * instance. Case 0 strips the toolbar premium button of padding and icons and, 100 ms later, posts
 * GarnoRexRunnable2 with 1 to the main thread. Any other value opens the system image picker for a
 * template.
 */
package app.qr.ui

import analytics.CreateQrButtonHelper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.widget.Toast
import databinding.ActivityEditQrBinding
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.mbitqrco.qrcodegeneratorscanner.R

class GarnoRexActions(
    val activity: GarnoRexActivity,
    val mApp: Int
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        when (mApp) {
            // activity.binding is cast to ActivityEditQrBinding, so this case only works when the
            // screen uses that layout binding.
            0 -> {
                (activity.binding as ActivityEditQrBinding).toolbar.btnPremium.setPadding(
                    0,
                    0,
                    0,
                    0
                )
                (activity.binding as ActivityEditQrBinding).toolbar.btnPremium.setCompoundDrawablesWithIntrinsicBounds(
                    null as Drawable?,
                    null as Drawable?,
                    null as Drawable?,
                    null as Drawable?
                )
                Handler(Looper.getMainLooper()).postDelayed(
                    GarnoRexRunnable2(activity, 1),
                    100L
                )
            }
            1 -> {
                CreateQrButtonHelper.getInstance()
                // Offline, only a short toast is shown and no ad is requested.
                if (!MyApplication.isNetworkAvailable(activity)) {
                    val text = activity.getString(R.string.please_check_your_internet_connection)
                    val toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT)
                    toast.show()
                } else {
                    CreateQrButtonHelper.getInstance().showRewardAd(activity, GarnoRexActions(activity, 0))
                }
            }
            else -> {
                Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI).let {
                    activity.pickTemplateLauncher.launch(it)
                }
            }
        }
    }
}
