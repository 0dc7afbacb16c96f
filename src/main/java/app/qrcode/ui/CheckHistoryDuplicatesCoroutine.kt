package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Looks up earlier entries for the key and, when the duplicate analyzer is on, shows them on the main thread.
suspend fun checkHistoryDuplicates(fragment: SmsCreateQrFragment, key: String) {
    val repo = fragment.appDataBase.historyDao()
    val matches = repo.findByText(key)
    // An unset duplicateAnalyzer counts as on; no matches resets the fragment instead.
    if (matches.isNotEmpty() && fragment.ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
        val file = File(fragment.requireContext().cacheDir, "createdQrHistory")
        // Both outcomes touch UI, so each switches to the main dispatcher.
        withContext(Dispatchers.Main) {
            fragment.showFileDialog(file, matches)
        }
    } else {
        withContext(Dispatchers.Main) {
            ResetCoroutine(fragment, null).invokeSuspend(Unit)
        }
    }
}
