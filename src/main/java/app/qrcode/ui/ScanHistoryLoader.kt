/*
 * Looks up history rows matching key. If any exist and duplicate analysis is enabled, it shows a
 * detail dialog on the main thread; otherwise it runs ShowTextJobB there.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanHistoryLoader(
    private val owner: GoogleDocCreateQrFragment,
    private val key: String,
) {

    suspend fun load() {
        val match = owner.appDataBase.historyDao().findByText(key)
        val showDialog =
            match.isNotEmpty() &&
                owner.ePreferences.a.getBoolean("duplicateAnalyzer", true)

        if (showDialog) {
            // Only a path under cacheDir is built here; nothing in this method creates the file.
            val cacheDir = File(
                owner.requireContext().cacheDir,
                "createdQrHistory"
            )

            withContext(Dispatchers.Main) {
                showQrDetailDialog(
                    owner,
                    cacheDir,
                    match,
                    key
                )
            }
        } else {
            withContext(Dispatchers.Main) {
                ShowTextJobB(owner, key, null).invokeSuspend(Unit)
            }
        }
    }
}
