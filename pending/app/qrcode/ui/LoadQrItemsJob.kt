package app.qrcode.ui

import app.db.HistoryItem
import app.qrcode.ui.dialog.FileActionDialog
import java.io.File

class LoadQrItemsJob(
    private val owner: EmailQrFragment,
    private val file: File,
    private val items: List<HistoryItem>
) {
    fun execute() {
        val ctx = owner.requireContext()
        val firstItem = items[0]
        val delegatingAction = DelegatingAction(owner, 0)
        val itemHandler = ItemActionHandler2(owner, 0)
        FileActionDialog(ctx, file, firstItem, delegatingAction, itemHandler).show()
    }
}
