package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Shows the duplicate dialog when the text is already in history and the analyzer is on
suspend fun SmsCreateQrFragment.checkDuplicate(text: String) {

    val dao = appDataBase.historyDao()
    val historyList = dao.findByText(text)

    // duplicateAnalyzer defaults to true when unset. Both outcomes touch views, so each is
    // switched to the main dispatcher.
    if (historyList.isNotEmpty() && ePreferences.a
            .getBoolean("duplicateAnalyzer", true)
    ) {

        val file = File(requireContext().cacheDir, "createdQrHistory")

        withContext(Dispatchers.Main) {
            showFileDialog(file, historyList)
        }

    } else {

        withContext(Dispatchers.Main) {
            ApplyChangesJob(this@checkDuplicate, null).invokeSuspend(Unit)
        }
    }
}
