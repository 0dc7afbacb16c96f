/*
 * Checks whether a QR with this text already exists in history and, on the main thread, either
 * shows the export dialog for the matches or continues to the premium check. The DAO query runs on
 * the caller's dispatcher.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHistory(owner: PptxCreateQrFragment, qrText: String) {
    val items = owner.appDataBase.historyDao().findByText(qrText)
    // The duplicate dialog appears only when matches exist and the "duplicateAnalyzer" preference,
    // on by default, is enabled.
    if (items.isNotEmpty() && owner.ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
        val historyFile = File(owner.requireContext().cacheDir, "createdQrHistory")
        withContext(Dispatchers.Main) { ShowExportDialogJob(owner, historyFile, items, qrText).execute() }
    } else {
        withContext(Dispatchers.Main) { PremiumCheckCoroutine(owner, qrText, null).invokeSuspend(Unit) }
    }
}
