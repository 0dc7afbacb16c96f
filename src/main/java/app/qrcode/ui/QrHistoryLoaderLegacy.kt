/*
 * Checks for existing history entries for historyKey before creating a calendar QR code. If any
 * exist and duplicateAnalyzer is enabled (default true), PrimaryDialogLauncher shows them with the
 * "createdQrHistory" cache file on the main thread; otherwise ClearTextJob runs there.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrHistoryLoaderLegacy(
    private val host: CreateCalendarQrFragment,
    private val historyKey: String
) {
    suspend fun load() {
        val history = host.appDataBase
            .historyDao()
            .findByText(historyKey)

        val showDuplicateDialog =
            history.isNotEmpty() &&
                    host.ePreferences.a.getBoolean("duplicateAnalyzer", true)

        if (showDuplicateDialog) {
            val file = File(host.requireContext().cacheDir, "createdQrHistory")

            withContext(Dispatchers.Main) {
                PrimaryDialogLauncher(
                    host,
                    file,
                    history,
                    historyKey
                ).show()
            }
        } else {
            withContext(Dispatchers.Main) {
                ClearTextJob(host, historyKey, null).invokeSuspend(Unit)
            }
        }
    }
}
