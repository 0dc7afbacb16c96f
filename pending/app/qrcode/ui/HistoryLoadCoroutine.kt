package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The WhatsApp form's duplicate check for a chat link (SendMessageClickListener mode 0): a match
 * in the created history shows the duplicate dialog while "duplicateAnalyzer" is on (default
 * true); otherwise the link goes to the editor.
 */
suspend fun HistoryLoadCoroutine(fragment: WhatsAppCreateQrFragment, url: String) {
    val existingItems = fragment.appDataBase.historyDao().findByText(url)
    if (existingItems.isNotEmpty() && fragment.ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
        val file = File(fragment.requireContext().cacheDir, "createdQrHistory")
        withContext(Dispatchers.Main) {
            historyDialogCoroutine(fragment, file, existingItems, url)
        }
    } else {
        withContext(Dispatchers.Main) {
            fragment.handleWhatsAppUrl(url)
        }
    }
}
