package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Looks up the content field in history before creating the QR
suspend fun TextCreateQrFragment.checkDuplicateEmail(text: String) {

    val dao = appDataBase.historyDao()
    // Queries edtText as typed, untrimmed, rather than text. The text argument only reaches
    // the dialog or ApplyFlagJob.
    val historyList = dao.findByText(binding.edtText.text.toString())

    if (historyList.isNotEmpty() && ePreferences.a
            .getBoolean("duplicateAnalyzer", true)
    ) {

        val file = File(requireContext().cacheDir, "createdQrHistory")

        withContext(Dispatchers.Main) {
            showNumberDialog(this@checkDuplicateEmail, file, historyList, text)
        }

    } else {

        withContext(Dispatchers.Main) {
            ApplyFlagJob(this@checkDuplicateEmail, text, null).invokeSuspend(Unit)
        }
    }
}
