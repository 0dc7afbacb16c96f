package app.qrcode.ui

import app.db.HistoryItem
import app.dialog.FileActionDialog
import java.io.File

/**
 * items must not be empty. Only the first entry is passed to the dialog.
 */
fun fileActionCoroutine(smsCreateQrFragment: SmsCreateQrFragment,file: File,items:List<HistoryItem>) {
    FileActionDialog(
        smsCreateQrFragment.requireContext(),
        file,
        items[0],
        {
            smsCreateQrFragment.refreshFiles()
        },
        {
            smsCreateQrFragment.onResultReceived()
        },
    ).show()
}
