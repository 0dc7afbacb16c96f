/*
 * Checks history for rows whose text matches key, then on the main thread either shows the
 * duplicate dialog or proceeds with ShowTextJob.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrHistoryLoader(
    private val fragment: CreateCalendarQrFragment,
    private val key: String,
) {

    suspend fun load() {
        val match = fragment.appDataBase.historyDao().findByText(key)
        // Needs at least one match and the duplicateAnalyzer preference switched on; an unset
        // preference counts as true.
        val showDialog =
            match.isNotEmpty() &&
                fragment.ePreferences.a.getBoolean("duplicateAnalyzer", true)

        if (showDialog) {
            val file = File(
                fragment.requireContext().cacheDir,
                "createdQrHistory"
            )

            withContext(Dispatchers.Main) {
                showContactDialog(fragment, file, match, key)
            }
        } else {
            withContext(Dispatchers.Main) {
                ShowTextJob(fragment, key, null).invokeSuspend(Unit)
            }
        }
    }
}
