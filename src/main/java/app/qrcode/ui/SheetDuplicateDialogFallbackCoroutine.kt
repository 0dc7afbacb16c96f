/*
 * Shows the same duplicate dialog for a `MeetingCreateQrFragment`, built from the first match;
 * cancelling passes the text to `handleUrl`, and sharing uses `ItemSelectionCallback` with mode 0.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

fun showSheetDuplicateDialogFallback(
    fragment: MeetingCreateQrFragment,
    imageFile: File,
    item: List<HistoryItem>,
    text: String
) {
    // item must be non-empty; only item[0] is used.
    val dialog = QrResultDialog(
        context = fragment.requireContext(),
        cachePath = imageFile,
        qrData = item[0],
        onCancelBtnPress = {
            fragment.handleUrl(text)
        },
        onShareBtnPress = ItemSelectionCallback(fragment, 0)
    )
    dialog.show()
}
