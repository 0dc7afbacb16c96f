/*
 * Opens QrResultDialog on the first history entry, so history must be non-empty; its action saves
 * and opens the input.
 */
package app.qrcode.ui2

import dialog.QrResultDialog
import app.db.HistoryItem
import java.io.File

fun UrlCreateFragment.showSaveDialog(
    outputDir: File,
    history: List<HistoryItem>,
    inputText: String
) {
    QrResultDialog(
        requireContext(),
        outputDir,
        history[0],
        ActionCallback(this, inputText, 1),
        ResultHandler(this, 1)
    ).show()

}
