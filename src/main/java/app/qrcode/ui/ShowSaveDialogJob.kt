package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

class ShowSaveDialogJob(
    private val fragment: CreateCalendarQrFragment,
    private val file: File,
    private val items: List<HistoryItem>,
    private val name: String
) {

    /**
     * Only items[0] is used; an empty list throws IndexOutOfBoundsException. Save opens the editor with the name,
     * and share opens the existing item.
     */
    fun run() {
        QrResultDialog(
            fragment.requireContext(),
            file,
            items[0],
            ActionLambda(fragment, name, 1),
            DateTimeCallbackLambda(fragment, 1)
        ).show()
    }
}
