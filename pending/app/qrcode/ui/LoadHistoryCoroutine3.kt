/*
 * Queries stored history for the prefixed task text and, on the main thread, shows either plain
 * history or a file-backed dialog listing the matches.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TextFragment.loadHistoryCoroutine3(task: String) {
    appDataBase.historyDao().findByText(historyKeyPrefix + task).also { list ->
        if (list.isEmpty() || !ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
            withContext(Dispatchers.Main) { showHistory(task) }
        } else {
            val file = File(requireContext().cacheDir, "createdQrHistory")
            withContext(Dispatchers.Main) { showFileQrDialog(file, list, task) }
        }
    }
}
