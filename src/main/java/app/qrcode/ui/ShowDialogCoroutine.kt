/*
 * Shows a QrResultDialog for list[0], so list must not be empty. Picking the result opens it
 * through PrefsHelper.
 */
package app.qrcode.ui

import app.db.HistoryItem
import app.garnorex.fragment.PrefsHelper
import dialog.QrResultDialog
import java.io.File

suspend fun WifiFragment.showDialogCoroutine(filesDir: File, list: MutableList<HistoryItem>) {
    QrResultDialog(
        requireContext(), filesDir,
        list[0],
        {}) { qrData ->
        PrefsHelper.openHistoryItem(qrData, requireContext())
    }.show()
}
