/*
 * Checks whether a meeting QR would repeat a history entry. The history query runs on the caller's
 * dispatcher. A match, with duplicateAnalyzer not set to false, opens the fallback dialog on Main;
 * otherwise ResetLimitJobA runs on Main.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Looks up the trimmed password field in history before creating the QR
suspend fun MeetingCreateQrFragment.checkDuplicateText(text: String) {
    val dao = appDataBase.historyDao()
    // A null field gives the string "null", since toString works on a null receiver.
    val historyList = dao.findByText(binding.passwordEdit.text?.trim().toString())

    if (historyList.isNotEmpty() && ePreferences.a
            .getBoolean("duplicateAnalyzer", true)
    ) {

        val file = File(requireContext().cacheDir, "createdQrHistory")

        withContext(Dispatchers.Main) {
            showSheetDuplicateDialogFallback(this@checkDuplicateText, file, historyList, text)
        }

    } else {

        withContext(Dispatchers.Main) {
            ResetLimitJobA(this@checkDuplicateText, text, null).invokeSuspend(Unit)
        }
    }
}
