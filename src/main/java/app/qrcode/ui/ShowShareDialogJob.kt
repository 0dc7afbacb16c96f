/*
 * Shows the QR result dialog for the first history item on the WhatsApp screen. It passes a kind-1
 * ShareSuccessCallback carrying the name and a kind-1 SelectItemHandler.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

class ShowShareDialogJob(
    private val owner: WhatsAppCreateQrFragment,
    private val file: File,
    private val items: List<HistoryItem>,
    private val name: String
) {
    fun execute() {
        val ctx = owner.requireContext()
        // The items list must not be empty, because items[0] throws on an empty list.
        val firstItem = items[0]
        val successCallback = ShareSuccessCallback(owner, name, 1)
        val selectHandler = SelectItemHandler(owner, 1)
        QrResultDialog(ctx, file, firstItem, successCallback, selectHandler).show()
    }
}
