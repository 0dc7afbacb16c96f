/*
 * Shows a QrResultDialog for the first matching history item of the meeting form. The first
 * callback reopens GarnoRexActivity with the url_qr key, and the second passes the cached file's
 * path to PrefsHelper.shareQr.
 */
package app.qrcode.ui

import android.content.Intent
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class ShowHistoryDialogTask2(
    val fragment: MeetingCreateQrFragment,
    val file: File,
    val items: List<HistoryItem>,
    val key: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        // Only the first match is shown, so items must be non-empty or this throws.
        val historyItem = items[0]
        QrResultDialog(
            context,
            file,
            historyItem,
            {
                // The pending value, key and click count are set before GarnoRexActivity is started.
                analytics.CreateQrButtonHelper.setPendingValue(key)
                MyApplication.urlQrKey = "url_qr"
                // clickCount is shared app-wide and grows on every reopen.
                MyApplication.clickCount++
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        GarnoRexActivity::class.java
                    )
                )
            },
            {
                val path = file.path
                // The host activity must be a CreateQrActivity, or the cast throws
                // ClassCastException.
                val msg = fragment.requireActivity() as CreateQrActivity
                app.garnorex.fragment.PrefsHelper.shareQr(msg, path, "")
            }
        ).show()
    }
}
