/*
 * Reacts to taps in the premium variant of ExportOptionsDialog by the action code fixed at
 * construction: 0 runs the watch-ad callback, 1 runs the primary callback, logs two analytics
 * events and opens PremiumActivity, and any other code only dismisses the dialog.
 */
package dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.PremiumActivity
import kotlin.jvm.functions.Function0

class DialogClickListener2(private val dialog: ExportOptionsDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (dialog.onWatchAd as Function0<*>).invoke()
                dialog.dismiss()
            }
            1 -> {
                // Failures in the callback, the logging or the launch are printed and reported, so
                // the dismiss after the try still runs.
                try {
                    (dialog.onPrimaryClick as Function0<*>).invoke()
                    MyApplication.instance.logEvent(Bundle(), "subs_premium_feature_click")
                    MyApplication.instance.logEvent(Bundle(), "subs_premium_feature_view")
                    dialog.context.startActivity(Intent(dialog.context, PremiumActivity::class.java).apply {
                        putExtra("fromWhere", "premium_feature_dialog")
                        // The edit extra is "on" in edit mode and an empty string otherwise, so it
                        // is always present.
                        if (dialog.isEditMode) {
                            putExtra("edit", "on")
                        }else
                            putExtra("edit", "")
                    } )
                } catch (e: Exception) {
                    e.printStackTrace()
                    p4.ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
                }
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
