/*
 * Looks up history entries whose text equals the trimmed password field of a
 * `MeetingCreateQrFragment`. It then switches to the main thread and either shows the duplicate
 * dialog or runs `ResetLimitJobA` directly. The lookup uses the field, while the `text` parameter
 * is only passed on.
 */
package app.qrcode.ui

import app.db.HistoryDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun checkSheetDuplicates(fragment: MeetingCreateQrFragment, text: String) {
    val historyDao: HistoryDao = fragment.appDataBase.historyDao()
    val inputText = fragment.binding.passwordEdit.text?.trim().toString()

    val existingItems = historyDao.findByText(inputText)

    // The dialog appears only when a match exists and the "duplicateAnalyzer" preference is on; an
    // unset preference counts as on.
    if (existingItems.isNotEmpty() && fragment.ePreferences.a.getBoolean(
            "duplicateAnalyzer",
            true
        )) {
        val cachedImageFile = File(fragment.requireContext().cacheDir, "createdQrHistory")
        // Dialogs and the follow-up job touch views, so both branches switch to `Main`, because
        // the caller may be on a background dispatcher.
        withContext(Dispatchers.Main) {
            showSheetDuplicateDialogFallback(
                fragment = fragment,
                imageFile = cachedImageFile,
                item = existingItems,
                text = text
            )
        }
    } else {
        withContext(Dispatchers.Main) {
            ResetLimitJobA(fragment, text, null).invokeSuspend(Unit)
        }
    }
}
