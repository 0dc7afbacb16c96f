/*
 * Shows a `QrResultDialog` for the first matching history item of a `GoogleSheetsQrFragment`;
 * cancelling hands the text to `handleSheetResult`, and the share action does nothing.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

fun showSheetDuplicateDialog(
    fragment: GoogleSheetsQrFragment,
    imageFile: File,
    item: List<HistoryItem>,
    text: String
) {
    // `item[0]` throws on an empty list, so callers must pass at least one match.
    val dialog = QrResultDialog(
        context = fragment.requireContext(),
        cachePath = imageFile,
        qrData = item[0],
        onCancelBtnPress = {
            GoogleSheetsQrFragment.handleSheetResult(fragment, text)
        },
        onShareBtnPress = {
        }
    )
    dialog.show()
}
