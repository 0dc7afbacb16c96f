/*
 * Shows a QrResultDialog for the first matching history entry, wiring in the text fragment's
 * callbacks.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

suspend fun showNumberDialog(
    fragment: TextCreateQrFragment,
    file: File,
    items: List<HistoryItem>,
    prefix: String
) {
    // items[0] requires a non-empty list and throws IndexOutOfBoundsException otherwise.
    QrResultDialog(
        fragment.requireContext(),
        file,
        items[0],
        DeferredStringAction(fragment, prefix, 0),
        ShareItemCallback2(fragment, 0)
    ).show()
}
