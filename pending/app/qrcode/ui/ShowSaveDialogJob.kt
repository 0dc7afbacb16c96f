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
     * Only items[0] is used; an empty list throws IndexOutOfBoundsException. Save passes the name,
     * and share uses forBarcode = false.
     */
    fun run() {
        QrResultDialog(
            fragment.requireContext(),
            file,
            items[0],
            { dialog ->
                fragment.showAdThenClickSave(dialog, name)
            },
            { dialog ->
                fragment.showAdThenClickShare(dialog, forBarcode = false)
            }
        ).show()
    }
}
