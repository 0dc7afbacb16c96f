/*
 * Shows the result dialog for the first matched history item of a UPI QR; text is passed along to
 * the first action callback.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

class ShowQrDialogTask(
        private val fragment: UpiCreateQrFragment,
        private val file: File,
        private val items: List<HistoryItem>,
        private val text: String
) {
    fun run() {
        // Callers must pass a non-empty list, since only items[0] is shown.
        QrResultDialog(
                fragment.requireContext(),
                file, items[0],
                OwnerActionLambda(fragment, text, 0),
                ShareItemCallback(fragment, 0)).show()
    }
}
