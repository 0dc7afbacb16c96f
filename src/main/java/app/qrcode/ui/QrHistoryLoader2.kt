/*
 * Looks up history entries for historyKey through the DAO and chooses between two main-thread
 * follow-ups. If matches exist and duplicateAnalyzer is on, SecondaryDialogLauncher shows them
 * with the "createdQrHistory" cache file; otherwise ResetCountJob runs.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrHistoryLoader2(
    private val host: PetIdTagCreateFragment,
    private val historyKey: String
) {
    suspend fun load() {
        val history = host.appDataBase
            .historyDao()
            .findByText(historyKey)

        // The flag defaults to true, so a missing setting still shows the dialog.
        val shouldShow =
            history.isNotEmpty() &&
                    host.ePreferences.a.getBoolean("duplicateAnalyzer", true)

        if (shouldShow) {
            val file = File(host.requireContext().cacheDir, "createdQrHistory")

            withContext(Dispatchers.Main) {
                SecondaryDialogLauncher(
                    host,
                    file,
                    history,
                    historyKey
                ).show()
            }
        } else {
            withContext(Dispatchers.Main) {
                ResetCountJob(host, historyKey, null).invokeSuspend(Unit)
            }
        }
    }
}
