package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

fun ApplicationCreateQrFragment.ShowShareDialogJob(
    file: File,
    existingItems: List<HistoryItem>,
    text: String
) {
    // Only the first match is shown, so the list must not be empty or indexing throws.
    QrResultDialog(
        context = requireContext(),
        qrFile = file,
        item = existingItems[0],
        onSave = SaveNameCallback(text),
        onEdit = QrResultHandler()
    ).show()
}
