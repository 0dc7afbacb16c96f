/*
 * Shows a QrResultDialog for the file and the first history item, so items must be non-empty; its
 * callbacks run RefreshLambda with 0 or finish the activity.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

fun fileActionCoroutine(smsCreateQrFragment: SmsCreateQrFragment,file: File,items:List<HistoryItem>) {
    QrResultDialog(
        smsCreateQrFragment.requireContext(),
        file,
        items[0],
        {
            RefreshLambda(smsCreateQrFragment, 0)()
        },
        {
            smsCreateQrFragment.requireActivity().finish()
        },
    ).show()
}
