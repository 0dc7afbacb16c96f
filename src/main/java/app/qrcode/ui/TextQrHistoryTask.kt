/*
 * Looks up history entries that match the trimmed text now in the fragment's edtUrl field. On the
 * main thread it then either takes the duplicate path with the cached history file or goes on
 * through FlowKeyResetContinuation.
 */
package app.qrcode.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class TextQrHistoryTask(
    private val fragment: ApplicationCreateQrFragment,
    private val historyText: String
) {
    suspend fun run() {
        val dau = fragment.appDataBase.historyDao()
        // If the field's text is null, toString gives the string "null", and that string is what
        // gets looked up.
        val text = fragment.binding.edtUrl.text?.trim().toString()
        val items = dau.findByText(text)
        // The duplicate path runs only when matches exist and the duplicateAnalyzer preference,
        // which defaults to true, is on.
        if (items.isNotEmpty() && fragment.ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
            val file = File(fragment.requireContext().cacheDir, "createdQrHistory")
            withContext(Dispatchers.Main) {
                fragment.ShowShareDialogJob(file, items, historyText)
            }
        } else {
            withContext(Dispatchers.Main) {
                FlowKeyResetContinuation(fragment, historyText, null).invokeSuspend(Unit)
            }
        }
    }
}
