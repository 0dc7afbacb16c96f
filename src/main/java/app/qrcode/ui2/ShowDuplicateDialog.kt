/*
 * Opens QrResultDialog on the first history entry, so history must be non-empty; its action
 * resubmits through openGarnoRex.
 */
package app.qrcode.ui2

import dialog.QrResultDialog
import app.db.HistoryItem
import java.io.File

fun UrlCreateFragment.showDuplicateDialog(
    outputDir: File,
    history: List<HistoryItem>,
    inputText: String
) {
    QrResultDialog(
        requireContext(),
        outputDir,
        history[0],
        ActionCallback(this, inputText, 0),
        ResultHandler(this, 0)
    ).show()

}
