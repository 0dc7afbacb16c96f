package app.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun selectItemTask(
    adapter: RecentQrAdapter,
    index: Int
) {
    // The list read and view update run on Main; the delete runs on the caller's dispatcher.
    val item = withContext(Dispatchers.Main) {
        val selected = adapter.items.getOrNull(index) ?: return@withContext null
        ListItemRemover(adapter, index, null).invoke(this, null)
        selected
    } ?: return
    adapter.database.scannedQrDao().delete(item)
}
