/*
 * Saves a favourite copy of the history row at position through the DAO, then updates its icon on
 * the main thread.
 */
package app.ui2

import app.binding.HistoryItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HistoryAdapter.setItem(position: Int, binding: HistoryItemBinding){
    val item = this.items[position].copy(isFavourite = true)
    appDataBase.historyDao().update(item)
    withContext(Dispatchers.Main) {
        updateFavoriteIcon(position, binding)
    }
}
