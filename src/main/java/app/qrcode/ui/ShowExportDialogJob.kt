/*
 * Shows the QR result dialog for the first history item on the PPTX screen. It passes a kind-0
 * ConnectivityRetryAction carrying the name and a kind-13 OpenResultAction.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

class ShowExportDialogJob(
    private val owner: PptxCreateQrFragment,
    private val file: File,
    private val items: List<HistoryItem>,
    private val name: String
) {
    fun execute() {
        val ctx = owner.requireContext()
        // The items list must not be empty, because items[0] throws on an empty list.
        val firstItem = items[0]
        val retryAction = ConnectivityRetryAction(owner, name, 0)
        val dismissCallback = OpenResultAction(owner, 13)
        QrResultDialog(ctx, file, firstItem, retryAction, dismissCallback).show()
    }
}
