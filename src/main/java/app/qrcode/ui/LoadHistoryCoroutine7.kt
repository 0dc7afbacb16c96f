/*
 * Looks up stored history rows whose text equals the key. If any exist and duplicate checking is
 * on, it shows a history dialog on the main thread. Otherwise it resumes the create flow through
 * ResetLimitJobC, also on the main thread.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHistoryCoroutine7(owner: CryptoPaymentCreateFragment, key: String) {
    val history = owner.appDataBase.historyDao().findByText(key)
    // An earlier entry with the same content is offered only while duplicate checking is enabled
    if (history.isNotEmpty() && owner.ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
        val historyFile = File(owner.requireContext().cacheDir, "createdQrHistory")
        // Dialogs must be shown on the main thread, so the work switches there from the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            app.qrcode.ui.ShowHistoryDialogCoroutine2(owner, historyFile, history, key).show()
        }
    } else {
        withContext(Dispatchers.Main) {
            app.qrcode.ui.ResetLimitJobC(owner, key, null).invokeSuspend(Unit)
        }
    }
}
