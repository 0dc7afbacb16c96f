/*
 * Marks the row at position as favourite in the database, then switches to Main to refresh that
 * row's view.
 */
package app.ui2

import app.binding.HistoryItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadQrCoroutine(
    adapter: RecentQrAdapter,
    position: Int,
    vh: HistoryItemBinding
) {
    val item = adapter.items[position]
    val updatedItem = item.copy(isFavourite = true)
    adapter.database.scannedQrDao().update(updatedItem)
    withContext(Dispatchers.Main) { 
        Infrastructure.updateRecentItem(adapter, position, vh) 
    }
}
