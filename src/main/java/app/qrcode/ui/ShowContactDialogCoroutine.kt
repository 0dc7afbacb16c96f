/*
 * Shows a QrResultDialog for the first matching history entry, wiring in the calendar fragment's
 * callbacks.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

suspend fun showContactDialog(
    fragment: CreateCalendarQrFragment,
    file: File,
    items: List<HistoryItem>,
    prefix: String
) {
    // items[0] requires a non-empty list and throws IndexOutOfBoundsException otherwise.
    QrResultDialog(
        fragment.requireContext(),
        file,
        items[0],
        ActionLambda(fragment, prefix, 1),
        DateTimeCallbackLambda(fragment, 1)
    ).show()
}
