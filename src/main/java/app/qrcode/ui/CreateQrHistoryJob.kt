/*
 * Searches saved history for the phone-call text, which is "tel:" plus the number, so "12345" is
 * looked up as "tel:12345". On the main thread it then either shows the matches in a dialog or
 * runs the reload step.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateQrHistoryJob(
    private val owner: PhoneCallFragment,
    private val phoneNumber: String
) {
    suspend fun execute() {
        val dao = owner.appDataBase.historyDao()
        val list = dao.findByText("tel:$phoneNumber")
        // Existing entries trigger the duplicate dialog unless the analyzer is switched off
        if (list.isNotEmpty() && owner.ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
            val file = File(owner.requireContext().cacheDir, "createdQrHistory")
            // The dialog receives the cache-directory file "createdQrHistory" and the whole list
            // of matches.
            withContext(Dispatchers.Main) { showQrDialog(owner, file, list) }
        } else {
            withContext(Dispatchers.Main) { ReloadCoroutine(owner, null).invokeSuspend(Unit) }
        }
    }
}
