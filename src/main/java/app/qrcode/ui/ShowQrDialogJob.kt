/*
 * Shows a QrResultDialog for the first matching history item, with SaveNameCallback on cancel and
 * QrResultHandler on share.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

fun ApplicationCreateQrFragment.ShowShareDialogJob(
    file: File,
    existingItems: List<HistoryItem>,
    text: String
) {
    QrResultDialog(
        context = requireContext(),
        cachePath = file,
        qrData = existingItems[0],
        onCancelBtnPress = SaveNameCallback(this, text, 0),
        onShareBtnPress = QrResultHandler(this, 0)
    ).show()
}
