/*
 * Looks up history rows for the text and then, on the main thread, does one of two things. If
 * there are matches and duplicate checking is on, it hands them and a createdQrHistory cache file
 * to LoadQrItemsJob. Otherwise it runs ResumeCoroutine.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//Embedded Function into EmailQrFragment
suspend fun EmailQrFragment.QrHistoryCheckJob(text: String) {

    val duplicates = appDataBase.historyDao().findByText(text)

    if (duplicates.isNotEmpty() &&
        ePreferences.a.getBoolean("duplicateAnalyzer", true)
    ) {
        val file = File(requireContext().cacheDir, "createdQrHistory")

        withContext(Dispatchers.Main) {
            LoadQrItemsJob(this@QrHistoryCheckJob, file, duplicates).execute()
        }
    } else {

        withContext(Dispatchers.Main) {
            ResumeCoroutine(this@QrHistoryCheckJob, null).invokeSuspend(Unit)
        }
    }
}
