/*
 * Shows a QrResultDialog for items[0], so items must not be empty. It passes one callback that
 * calls openEditor and one that opens a given history item.
 */
package app.qrcode.ui

import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

fun showHistoryDialog(
    fragment: WifiFragment,
    historyFile: File,
    items: List<HistoryItem>
) {
    QrResultDialog(
        fragment.requireContext(),
        historyFile,
        items[0],
        {
            fragment.openEditor()
        },
        {
            app.garnorex.fragment.PrefsHelper.openHistoryItem(it, fragment.requireContext())
        }
    ).show()
}
