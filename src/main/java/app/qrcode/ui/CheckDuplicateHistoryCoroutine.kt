package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Shows the duplicate dialog when the text is already in history and the analyzer is on
suspend fun GoogleSheetsQrFragment.checkDuplicateHistory(text: String) {

    val dao = appDataBase.historyDao()
    val historyList = dao.findByText(text)

    // An empty result always goes straight to ShowTextJobD. duplicateAnalyzer defaults to true, so
    // only an explicit false skips the dialog.
    if (historyList.isNotEmpty() && ePreferences.a
            .getBoolean("duplicateAnalyzer", true)
    ) {

        val file = File(requireContext().cacheDir, "createdQrHistory")

        withContext(Dispatchers.Main) {
            showSheetDuplicateDialog(this@checkDuplicateHistory, file, historyList, text)
        }

    } else {

        withContext(Dispatchers.Main) {
            ShowTextJobD(this@checkDuplicateHistory, text, null).invokeSuspend(Unit)
        }
    }
}
