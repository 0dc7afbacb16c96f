/*
 * Works like analyzeQr but for saving. It looks up history entries matching the trimmed edtUrl
 * text, then on the main dispatcher shows the save dialog for an existing entry or saves and opens
 * the input directly.
 */
package app.qrcode.ui2

import androidx.lifecycle.lifecycleScope
import app.db.HistoryDao
import app.db.HistoryItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun UrlCreateFragment.saveQr(inputText: String) {
    lifecycleScope.launch {
        val dao: HistoryDao = appDataBase.historyDao()
        val fp = binding.edtUrl.text?.trim().toString()
        val history: List<HistoryItem> = dao.findByText(fp)
        // Duplicates are only flagged when the duplicateAnalyzer preference, default true, is on.
        if (!history.isEmpty() && ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
            //item already exists in db
            val outputDir = File(
                requireContext().cacheDir,
                "createdQrHistory"
            )

            withContext(Dispatchers.Main) {
                showSaveDialog(outputDir, history, inputText)
            }
        } else {
            withContext(Dispatchers.Main) {
                saveUrlAndOpen(inputText)
            }
        }
    }
}
