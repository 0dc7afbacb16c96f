package app.qrcode.ui

import android.view.View
import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

fun showSheetDuplicateDialog(
    fragment: GoogleSheetsQrFragment,
    imageFile: File,
    item: List<HistoryItem>,
    text: String
) {
    // item must be non-empty; only its first entry is shown, and an empty list throws.
    val dialog = QrResultDialog(
        context = fragment.requireContext(),
        imageFile = imageFile,
        historyItem = item[0],
        onBackKeyListener = {
            fragment.resetLimit(text)
        },
        onSwitchUpdated = {
            if (it){
                fragment.binding.layoutRepeatQr.visibility = View.GONE
            }else{
                fragment.binding.layoutRepeatQr.visibility = View.VISIBLE
            }
        }
    )
    dialog.show()
}
