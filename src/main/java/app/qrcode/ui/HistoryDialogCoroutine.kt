/*
 * Shows a QrResultDialog for the first matching history item, so the list must not be empty; the
 * share and select callbacks use mode 0.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

internal fun historyDialogCoroutine(owner: WhatsAppCreateQrFragment, file: File, list: List<HistoryItem>, qrCodeData: String) {
    QrResultDialog(owner.requireContext(), file, list.get(0), ShareSuccessCallback(owner, qrCodeData, 0), SelectItemHandler(owner, 0)).show()
}
