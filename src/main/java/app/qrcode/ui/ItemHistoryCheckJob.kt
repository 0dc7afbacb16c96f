/*
 * Looks up history rows for the text and then, on the main thread, either passes them to
 * ShowDuplicateDialog or runs RefreshLabelCoroutine with the text.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//Embedded Function into UpiCreateQrFragment
suspend fun UpiCreateQrFragment.ItemHistoryCheckJob(
    text: String
) {
    val existingItems = appDataBase.historyDao().findByText(text)

    // The dialog path needs at least one match and the duplicateAnalyzer flag, which reads as true
    // when it is unset.
    if (existingItems.isNotEmpty() &&
        ePreferences.a.getBoolean("duplicateAnalyzer", true)
    ) {
        // This only builds a path under the cache directory; nothing here creates the file.
        val file = File(requireContext().cacheDir, "createdQrHistory")

        withContext(Dispatchers.Main) {
            ShowDuplicateDialog(this@ItemHistoryCheckJob, file, existingItems, text).invoke(this)
        }
    } else {
        withContext(Dispatchers.Main) {
            RefreshLabelCoroutine(this@ItemHistoryCheckJob, text, null).invokeSuspend(Unit)
        }
    }
}
