/*
 * Looks up history rows matching historyKey, then on the main thread either shows the
 * existing-entry dialog over the cached createdQrHistory file or continues through ResetLimitJobC.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkDuplicateHistory(owner: CryptoPaymentCreateFragment, historyKey: String) {
    val dao = owner.appDataBase.historyDao()
    val matches = dao.findByText(historyKey)
    val duplicatePrefEnabled = owner.ePreferences.a.getBoolean("duplicateAnalyzer", true)
    // The dialog needs both a match and the duplicateAnalyzer flag, and the flag defaults to true
    // when unset.
    if (matches.isNotEmpty() && duplicatePrefEnabled) {
        val file = File(owner.requireContext().cacheDir, "createdQrHistory")
        withContext(Dispatchers.Main) { HistoryDialogLauncher(owner, file, matches, historyKey).show() }
    } else {
        withContext(Dispatchers.Main) { ResetLimitJobC(owner, historyKey, null).invokeSuspend(Unit) }
    }
}
