/*
 * Looks up history rows matching the query. On the main thread it then either shows a dialog built
 * from the matches and a cache file, or continues through FlowKeyCheck with no match list.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHistoryCoroutine6(
    fragment: PetIdTagCreateFragment,
    query: String
) {
    // The database lookup runs on the caller's dispatcher; only the UI steps switch to Main.
    val list = fragment.appDataBase.historyDao().findByText(query)
    // Existing entries are only shown when duplicate detection is enabled
    if (list.isNotEmpty() && fragment.ePreferences.a.getBoolean("duplicateAnalyzer", true)) {
        val file = File(fragment.requireContext().cacheDir, "createdQrHistory")
        withContext(Dispatchers.Main) {
            SecondaryDialogLauncher(
                fragment,
                file,
                list,
                query
            ).show()
        }
    } else {
        withContext(Dispatchers.Main) {
            FlowKeyCheck(fragment, query, null).invokeSuspend(Unit)
        }
    }
}
