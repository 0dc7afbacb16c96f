package app.qrcode.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Looks up history entries that hold the entered content, then on the main thread
 * either shows the duplicate dialog or continues with the new entry.
 */
class QrHistorySaveTask(
    val fragment: ApplicationCreateQrFragment,
    val content: String
) {
    /**
     * The lookup key is the trimmed text of the input field, while `content` is the value handed
     * on to the dialog or continuation.
     */
    suspend fun save() {
        val dao = fragment.appDataBase!!.historyDao()
        val strContent = fragment.binding.edtUrl.text?.trim().toString()

        val history = dao.findByText(strContent)

        val isDuplicateChecking =
            fragment.ePreferences.a.getBoolean("duplicateAnalyzer", true)

        // The duplicate dialog appears only when matches exist and "duplicateAnalyzer" is on,
        // which it is by default when unset.
        if (history.isNotEmpty() && isDuplicateChecking) {
            val file = File(fragment.requireContext().cacheDir, "createdQrHistory")
            // Switch to Main for UI work
            withContext(Dispatchers.Main) {
                showLocalQrDialogCoroutine(fragment, file, history, content)
            }
        } else {
            withContext(Dispatchers.Main) {
                FlowKeyResetContinuation(fragment, content, null).invokeSuspend(Unit)
            }
        }
    }
}
