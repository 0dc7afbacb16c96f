/*
 * Shows the QR result dialog for the first history item, wired to a kind-0 DelegatingAction and a
 * kind-0 ItemActionHandler2.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

class LoadQrItemsJob(
    private val owner: EmailQrFragment,
    private val file: File,
    private val items: List<HistoryItem>
) {
    fun execute() {
        val ctx = owner.requireContext()
        // The items list must not be empty, because items[0] throws on an empty list.
        val firstItem = items[0]
        val delegatingAction = DelegatingAction(owner, 0)
        val itemHandler = ItemActionHandler2(owner, 0)
        QrResultDialog(ctx, file, firstItem, delegatingAction, itemHandler).show()
    }
}
