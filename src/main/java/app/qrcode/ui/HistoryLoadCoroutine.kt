/*
 * Looks up saved history rows whose text matches q, then switches to the main thread. When there
 * are matches and the duplicateAnalyzer preference (default true) is on, a history dialog opens
 * with the createdQrHistory cache file; otherwise RefreshItemCoroutine runs for q with no history.
 */
package app.qrcode.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun loadHistory(
    owner: WhatsAppCreateQrFragment,
    q: String,
) {
    val matches = owner.appDataBase.historyDao().findByText(q)
    if (matches.isNotEmpty() && owner.ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
        val file = File(owner.requireContext().cacheDir, "createdQrHistory")
        withContext(Dispatchers.Main) { historyDialogCoroutine(owner, file, matches, q) }
    } else {
        withContext(Dispatchers.Main) { RefreshItemCoroutine(owner, q, null).invokeSuspend(Unit) }
    }
}
