/*
 * Looks up history entries matching a `TextCreateQrFragment`'s text field. It then switches to the
 * main thread and either runs `ShowHistoryDialogTaskAlt` with the matches or runs `ApplyFlagJob`
 * directly, passing `inputText` along.
 */
package app.qrcode.ui

import app.db.HistoryDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun checkVideoDuplicates(
    fragment: TextCreateQrFragment,
    inputText: String
) {
    val historyDao: HistoryDao = fragment.appDataBase.historyDao()
    // The field text is not trimmed, so "abc " and "abc" are looked up as different entries.
    val inputValue = fragment.binding.edtText.text.toString()

    val existingItems = historyDao.findByText(inputValue)

    if (existingItems.isNotEmpty() && fragment.ePreferences.a.getBoolean(
            "duplicateAnalyzer",
            true
        )) {
        val cachedImageFile = File(fragment.requireContext().cacheDir, "createdQrHistory")
        withContext(Dispatchers.Main) {
            // The task object is invoked with the `withContext` coroutine scope as its argument.
            ShowHistoryDialogTaskAlt(fragment, cachedImageFile, existingItems, inputText)(this)
        }
    } else {
        withContext(Dispatchers.Main) {
            ApplyFlagJob(fragment, inputText, null).invokeSuspend(Unit)
        }
    }
}
