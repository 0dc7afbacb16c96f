/*
 * Queries history for rows matching key. On the main thread it shows the scanned-QR dialog when
 * matches exist and duplicateAnalyzer allows it, and otherwise runs ShowTextJobC.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareHistoryLoader(
    private val owner: VCardCreateFragment,
    private val key: String,
) {

    suspend fun load() {
        val match = owner.appDataBase.historyDao().findByText(key)
        // A missing duplicateAnalyzer preference defaults to true, so the dialog appears unless
        // the setting was switched off.
        val showDialog =
            match.isNotEmpty() &&
                owner.ePreferences.a.getBoolean("duplicateAnalyzer", true)

        if (showDialog) {
            val cacheDir = File(
                owner.requireContext().cacheDir,
                "createdQrHistory"
            )

            withContext(Dispatchers.Main) {
                showScannedQrDialog(
                    owner,
                    cacheDir,
                    match,
                    key
                )
            }
        } else {
            withContext(Dispatchers.Main) {
                ShowTextJobC(owner, key, null).invokeSuspend(Unit)
            }
        }
    }
}
