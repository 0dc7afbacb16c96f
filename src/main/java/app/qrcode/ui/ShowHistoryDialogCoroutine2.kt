package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

class ShowHistoryDialogCoroutine2(
    private val fragment: CryptoPaymentCreateFragment,
    private val historyFile: File,
    private val items: List<HistoryItem>,
    private val qrType: String
) {
    /**
     * items[0] throws on an empty list, so callers must pass at least one item. The first callback
     * opens the edit screen for qrType through onGenerateQr; the second finishes the host activity.
     */
    fun show() {
        QrResultDialog(
            fragment.requireContext(),
            historyFile,
            items[0],
            { fragment.onGenerateQr(qrType) },
            { fragment.requireActivity().finish() }
        ).show()
    }
}
