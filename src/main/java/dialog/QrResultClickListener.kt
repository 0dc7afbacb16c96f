/*
 * Handles clicks from a mode-0 QrResultDialog: mode 0 sets isOnboardingDone, stores the
 * HistoryItem in adState and runs onCancel, mode 1 passes the item to onShare, and any other mode
 * only dismisses.
 */
package dialog

import android.view.View
import com.example.qrcodegeneratorscanner.MyApplication
import app.db.HistoryItem

class QrResultClickListener(
    private val dialog: QrResultDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                analytics.CreateQrButtonHelper.disableForMoment(v!!)
                MyApplication.isOnboardingDone = true
                MyApplication.adState = dialog.second as HistoryItem
                dialog.onCancel.invoke()
                dialog.dismiss()
            }

            1 -> {
                analytics.CreateQrButtonHelper.disableForMoment(v!!)
                (dialog.onShare as (HistoryItem) -> Unit).invoke(dialog.second as HistoryItem)
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
