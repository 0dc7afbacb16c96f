/*
 * Looks up earlier history rows whose text equals the new QR data and chooses the next step on the
 * main thread. If nothing matches, or the "duplicateAnalyzer" preference is off (it defaults to
 * on), saving starts directly. Otherwise a save dialog receives the matches and the
 * "createdQrHistory" cache file.
 */
package app.qrcode.ui

import app.db.HistoryItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHistoryCoroutine(owner: CreateCalendarQrFragment, qrCodeData: String) {
    val items: List<HistoryItem> = owner.appDataBase.historyDao().findByText(qrCodeData)
    if (items.isEmpty() || !owner.ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
        withContext(Dispatchers.Main) {
            app.qrcode.ui.SaveCoroutine(owner, qrCodeData, null).invokeSuspend(Unit)
        }
        return
    }
    val file: File = File(owner.requireContext().getCacheDir(), "createdQrHistory")
    withContext(Dispatchers.Main) {
        app.qrcode.ui.ShowSaveDialogJob(owner, file, items, qrCodeData).run()
    }
}
