/*
 * Shows a QrResultDialog for the first matched history item, with two lambda objects bound to the
 * calendar fragment and key.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

class PrimaryDialogLauncher(
    private val fragment: CreateCalendarQrFragment,
    private val file: File,
    private val items: List<HistoryItem>,
    private val key: String,
) {

    fun show() {
        // Throws if items is empty, because of items[0].
        QrResultDialog(
            fragment.requireContext(),
            file,
            items[0],
            ActionLambda(fragment, key, 1),
            DateTimeCallbackLambda(fragment, 1),
        ).show()
    }
}
