package app.tasks

import app.qrcode.ui.PremiumGate
import app.qrcode.ui.WifiFragment
import app.qrcode.ui.showHistoryDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Wi-Fi form's save step for an open network. A QR with the same text already in the
 * created history shows the duplicate dialog when "duplicateAnalyzer" is on (default true);
 * otherwise PremiumGate opens the editor, or the premium popup where the flag asks for it.
 */
suspend fun SaveQrCoroutine(fragment: WifiFragment, qrData: String) {
    val existing = fragment.appDataBase.historyDao().findByText(qrData)
    if (existing.isNotEmpty() && fragment.ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
        val file = File(fragment.requireContext().cacheDir, "createdQrHistory")
        withContext(Dispatchers.Main) { showHistoryDialog(fragment, file, existing) }
    } else {
        withContext(Dispatchers.Main) { PremiumGate(fragment, null).invokeSuspend(Unit) }
    }
}

/**
 * The same save step for a secured network (WPA/WEP/raw), reached once the password passed its
 * checks.
 */
suspend fun SaveWifiQrCoroutine(fragment: WifiFragment, qrData: String) {
    SaveQrCoroutine(fragment, qrData)
}
