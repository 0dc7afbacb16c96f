/*
 * Shows a result dialog for the first matching history entry when a duplicate QR name is found.
 * `items` must be non-empty or the `items[0]` lookup throws; the coroutine scope argument is not
 * used.
 */
package app.qrcode.ui

import dialog.QrResultDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope

class ShowDuplicateDialog(
    private val host: UpiCreateQrFragment,
    private val historyFile: File,
    private val items: List<app.db.HistoryItem>,
    private val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val dialog = QrResultDialog(
            host.requireContext(),
            historyFile,
            items[0],
            OwnerActionLambda(host, name, 0),
            ShareItemCallback(host, 0)
        )
        dialog.show()
    }
}
