/*
 * Saves a non-favourite copy of the history row at position through the DAO, then refreshes its
 * icon on the main thread.
 */
package app.ui2

import app.binding.HistoryItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HistoryAdapter.clearItem(position: Int, binding: HistoryItemBinding) {
    val item = this.items[position].copy(isFavourite = false)
    appDataBase.historyDao().update(item)
    withContext(Dispatchers.Main) {
        updateFavoriteIconForClear(position, binding)
    }
}
