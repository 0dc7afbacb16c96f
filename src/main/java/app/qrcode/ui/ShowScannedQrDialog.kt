/*
 * Shows a QrResultDialog built from an image file and the first history item. Its callbacks run
 * ActionFunction case 6 with the query and SwitchCallback case 15. An empty list throws at index
 * 0.
 */
package app.qrcode.ui

import app.datastore.SwitchCallback
import app.db.HistoryItem
import dialog.QrResultDialog
import app.qr.ui.ActionFunction
import java.io.File

fun showScannedQrDialog(
    fragment: VCardCreateFragment,
    bitmap: File,
    historyItem: List<HistoryItem>,
    query: String
) {
    val qrResultDialog = QrResultDialog(
        fragment.requireContext(),
        bitmap,
        historyItem[0],
        { ActionFunction(
            6,
            fragment,
            query
        )() },
        { SwitchCallback(fragment, 15)(it) }
    )
    qrResultDialog.show()
}
