/*
 * Shows a QrResultDialog for the cached file and the first entry. Cancel runs sendSmsAndNavigate,
 * and share posts result = true under request_key. entries must be non-empty, or entries[0]
 * throws.
 */
package app.qrcode.ui

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import app.db.HistoryItem
import dialog.QrResultDialog
import java.io.File

internal fun SmsCreateQrFragment.showFileDialog(ffile: File, entries: List<HistoryItem>) {
    QrResultDialog(
        context = requireContext(),
        cachePath = ffile,
        qrData = entries[0],
        onCancelBtnPress = { sendSmsAndNavigate() },
        onShareBtnPress = { setFragmentResult("request_key", Bundle().apply {
            putBoolean("result", true)
        }) }
    ).show()
}
