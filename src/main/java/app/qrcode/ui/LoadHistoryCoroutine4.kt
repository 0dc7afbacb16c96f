/*
 * Looks up saved history entries whose text equals link. If any exist and the duplicateAnalyzer
 * preference is on (default true), it shows the history dialog on the main thread. Otherwise it
 * continues PremiumFlowContinuation with link on the main thread.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHistoryCoroutine4(owner: ResumeQrFragment, link: String) {
    val items = owner.appDataBase.historyDao().findByText(link)
    if (items.isNotEmpty() && owner.ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
        val historyFile = File(owner.requireContext().cacheDir, "createdQrHistory")
        withContext(Dispatchers.Main) {
            HistoryDialogLambda(owner, historyFile, items, link).invokeSuspend()
        }
    } else {
        withContext(Dispatchers.Main) {
            PremiumFlowContinuation(owner, link, null).invokeSuspend(Unit)
        }
    }
}
