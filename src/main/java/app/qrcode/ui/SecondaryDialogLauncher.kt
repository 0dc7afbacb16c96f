/*
 * Shows a QrResultDialog for the first matched history item, with LocationActionLambda and
 * FragmentCallbackLambda bound to the fragment.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

class SecondaryDialogLauncher(
    private val fragment: PetIdTagCreateFragment,
    private val file: File,
    private val items: List<HistoryItem>,
    private val key: String,
) {

    fun show() {
        // items must hold at least one element.
        QrResultDialog(
            fragment.requireContext(),
            file,
            items[0],
            LocationActionLambda(fragment, key, 1),
            FragmentCallbackLambda(fragment, 2),
        ).show()
    }
}
