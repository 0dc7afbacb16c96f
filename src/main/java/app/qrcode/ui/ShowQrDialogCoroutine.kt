/*
 * Shows a result dialog for the first matching history item, using kind-0 callbacks.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

fun showQrDialog(owner: PhoneCallFragment, file: File, items: List<HistoryItem>) {
    val ctx = owner.requireContext()
    // items must be non-empty, or this throws.
    val item = items[0]
    val on = DelegateUnitAction(owner, 0)
    val onItem = ItemActionHandler(owner, 0)
    val dialog = QrResultDialog(ctx, file, item, on, onItem)
    dialog.show()
}
