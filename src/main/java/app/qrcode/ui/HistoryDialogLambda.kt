/*
 * Shows a QrResultDialog for the first history entry, passing a DelayedActionLambda built from the
 * tag and 0, plus a callback that opens a chosen item through PrefsHelper; an empty list throws at
 * list[0].
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

class HistoryDialogLambda(
    private val fragment: ResumeQrFragment,
    private val file: File,
    private val list: List<HistoryItem>,
    private val tag: String,
) {
    fun invokeSuspend() = with(fragment) {
        QrResultDialog(
            requireContext(),
            file,
            list[0],
            DelayedActionLambda(this, this@HistoryDialogLambda.tag, 0),
            { item -> app.garnorex.fragment.PrefsHelper.openHistoryItem(item, requireContext()) }
        ).show()
    }
}
