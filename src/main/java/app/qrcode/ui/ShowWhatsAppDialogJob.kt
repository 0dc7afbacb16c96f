/*
 * Shows a QrResultDialog for the first matching history item, with PremiumQrAction on cancel and
 * an inline share handler that opens an item through PrefsHelper.
 */
package app.qrcode.ui

import app.db.HistoryItem
import app.garnorex.fragment.PrefsHelper
import dialog.QrResultDialog
import java.io.File

fun FacebookCreateQrFragment.ShowWhatsAppDialogJob(
    file: File,
    existingItems: List<HistoryItem>,
    data: String
) {
    QrResultDialog(
        context = requireContext(),
        cachePath = file,
        qrData = existingItems[0],
        onCancelBtnPress = PremiumQrAction(this, data, 0),
        onShareBtnPress = { historyItem ->
            val appConstant = PrefsHelper
            val context = requireContext()
            PrefsHelper.openHistoryItem(historyItem, context)
        }
    ).show()
}
