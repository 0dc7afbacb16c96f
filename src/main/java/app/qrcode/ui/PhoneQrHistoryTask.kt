/*
 * Checks history for a QR already created from this phone number, then, on the main thread, shows
 * the existing entry or reloads the list.
 */
package app.qrcode.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class PhoneQrHistoryTask(
        private val fragment: PhoneCallFragment,
        private val phone: String
) {
    suspend fun run() {
        val dau = fragment.appDataBase.historyDao()
        // History entries are matched on their stored text, which is the number with a tel:
        // prefix.
        val items = dau.findByText("tel:$phone")
        // The duplicateAnalyzer preference, which defaults to true, can turn the duplicate dialog
        // off.
        if (items.isNotEmpty() && fragment.ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
            val file = File(fragment.requireContext().cacheDir, "createdQrHistory")
            withContext(Dispatchers.Main) {
                ShowHistoryDialogCoroutine(fragment, file, items)(this)
            }
        } else {
            withContext(Dispatchers.Main) {
                ReloadListCoroutine(fragment, null).invokeSuspend(Unit)
            }
        }
    }
}
