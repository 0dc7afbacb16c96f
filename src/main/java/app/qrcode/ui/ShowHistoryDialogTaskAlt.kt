/*
 * Text-form counterpart that shows a QrResultDialog for the first history match. One callback
 * records the pending value and reopens GarnoRexActivity, and the other shares the cached file
 * through the hosting CreateQrActivity.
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

internal class ShowHistoryDialogTaskAlt(
    val fragment: TextCreateQrFragment,
    val file: File,
    val items: List<HistoryItem>,
    val key: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ctx = fragment.requireContext()
        // Requires a non-empty list, because an empty one makes items[0] throw.
        val item = items[0]
        // Shadows the property with a local copy that the first callback captures.
        val key = key
        QrResultDialog(
            ctx,
            file,
            item,
            {
                analytics.CreateQrButtonHelper.setPendingValue(key)
                // Uses the text key, where the meeting variant uses the URL key. Otherwise the
                // flow is the same.
                MyApplication.urlQrKey = "text_qr"
                MyApplication.clickCount++
                fragment.startActivity(
                    Intent(fragment.requireContext(), GarnoRexActivity::class.java)
                )
            },
            {
                val path = file.path
                // Throws ClassCastException if the host is not a CreateQrActivity.
                val activity = fragment.requireActivity() as CreateQrActivity
                app.garnorex.fragment.PrefsHelper.shareQr(activity, path, "")
            }
        ).show()
    }
}
