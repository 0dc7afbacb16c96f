package app.qrcode.ui

import app.db.HistoryItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up history entries for the key; shows the duplicate dialog on the main thread when one
 * exists and the duplicate analyzer is enabled, otherwise continues on the main thread.
 */
suspend fun historyLoadCoroutine2(
    host: FacebookCreateQrFragment,
    key: String,
) {
    // This lookup runs on the caller's dispatcher. Only the dialog or flow call below is switched
    // to Main.
    val cached: List<HistoryItem> = host.appDataBase.historyDao().findByText(key)

    // Duplicate detection stays on unless "duplicateAnalyzer" is explicitly stored as false.
    if (cached.isNotEmpty() && host.ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
        val file = File(host.requireContext().cacheDir, "createdQrHistory")
        withContext(Dispatchers.Main) { host.ShowWhatsAppDialogJob(file, cached, key) }
    } else {
        withContext(Dispatchers.Main) { PremiumFlowCheck(host, key, null).invokeSuspend(Unit) }
    }
}
