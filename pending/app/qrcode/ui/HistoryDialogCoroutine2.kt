package app.qrcode.ui

import app.db.HistoryItem
import app.dialog.FileActionDialog
import java.io.File

fun showHistoryDialog(
    fragment: WifiFragment,
    historyFile: File,
    items: List<HistoryItem>
) {
    // Only the first history item is shown, so an empty list throws IndexOutOfBoundsException
    // here.
    FileActionDialog(
        fragment.requireContext(),
        historyFile,
        items[0],
        {
            fragment.onQrSaved(it)
        },
        {
            fragment.shareQr(it)
        }
    ).show()
}
