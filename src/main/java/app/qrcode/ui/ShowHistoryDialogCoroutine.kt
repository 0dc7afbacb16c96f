/*
 * Shows a result dialog for the first history match on the phone-call screen, with both callbacks
 * in mode 1. An empty `items` list makes the `items[0]` lookup throw; the scope argument is
 * unused.
 */
package app.qrcode.ui

import dialog.QrResultDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope

class ShowHistoryDialogCoroutine(
    private val host: PhoneCallFragment,
    private val historyFile: File,
    private val items: List<app.db.HistoryItem>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val dialog = QrResultDialog(
            host.requireContext(),
            historyFile,
            items[0],
            DelegateUnitAction(host, 1),
            ItemActionHandler(host, 1)
        )
        dialog.show()
    }
}
