/*
 * Shows the result dialog for the first matched history item of an email QR, with fragment-bound
 * callbacks for its actions.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

class ShowHistoryDialogTask(
        private val fragment: EmailQrFragment,
        private val file: File,
        private val items: List<HistoryItem>
) {
    fun run() {
        // items must not be empty, because only items[0] is read.
        QrResultDialog(fragment.requireContext(), file, items[0], DelegatingAction(fragment, 0), ItemActionHandler2(fragment, 0)).show()
    }
}
