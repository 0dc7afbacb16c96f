/*
 * Shows a result dialog for the first matching history entry on the application screen; cached
 * must be non-empty, or cached[0] throws.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

fun showLocalQrDialogCoroutine(
    host: ApplicationCreateQrFragment,
    cacheFile: File,
    cached: List<HistoryItem>,
    key: String,
) {
    val dialog = QrResultDialog(
        host.requireContext(),
        cacheFile,
        cached[0],
        SaveNameCallback(host, key, 1),
        QrResultHandler(host, 1),
    )
    dialog.show()
}
