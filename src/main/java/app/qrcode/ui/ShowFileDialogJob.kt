/*
 * Shows a QrResultDialog for a file, with actions tied to the fragment and the link.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

class ShowFileDialogJob(private val fragment: CouponCreateFragment, private val file: File, private val items: List<HistoryItem>, private val link: String) {

    fun show() {
        // Uses only the first item, so an empty list throws.
        QrResultDialog(fragment.requireContext(), file, items[0], CheckPremiumAction(fragment, link, 0), QrActionLambda(fragment, 0)).show()
    }
}
