package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Looks up the content field in history before creating the QR
suspend fun TextCreateQrFragment.checkDuplicateEmail(text: String) {

    val dao = appDataBase.historyDao()
    // Queries contentEdit as typed, untrimmed, rather than text. The text argument only reaches
    // the dialog or showEmailLimitReached.
    val historyList = dao.findByText(binding.contentEdit.text.toString())

    if (historyList.isNotEmpty() && ePreferences.a
            .getBoolean("duplicateAnalyzer", true)
    ) {

        val file = File(requireContext().cacheDir, "createdQrHistory")

        withContext(Dispatchers.Main) {
            showDuplicateEmailDialog(file, historyList, text)
        }

    } else {

        withContext(Dispatchers.Main) {
            showEmailLimitReached(text)
        }
    }
}
