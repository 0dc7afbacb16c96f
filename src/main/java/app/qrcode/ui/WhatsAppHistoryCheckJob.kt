/*
 * Looks up history rows for the text and then, on the main thread, does one of two things. If
 * there are matches and duplicate checking is on, it passes the fragment, a cache file, the
 * matches and the text to ShowShareDialogJob. Otherwise it runs RefreshListCoroutine with the
 * text.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//Embedded Function into WhatsAppCreateQrFragment
suspend fun WhatsAppCreateQrFragment.WhatsAppHistoryCheckJob(
    text: String
) {
    val existingItems = appDataBase.historyDao().findByText(text)

    // duplicateAnalyzer defaults to true, so an unset preference still sends matches down the
    // dialog path.
    if (existingItems.isNotEmpty() &&
        ePreferences.a.getBoolean("duplicateAnalyzer", true)
    ) {
        val file = File(requireContext().cacheDir, "createdQrHistory")

        withContext(Dispatchers.Main) {
            ShowShareDialogJob(this@WhatsAppHistoryCheckJob, file, existingItems, text).execute()
        }
    } else {
        withContext(Dispatchers.Main) {
            RefreshListCoroutine(this@WhatsAppHistoryCheckJob, text, null).invokeSuspend(Unit)
        }
    }
}
