/*
 * Renames a history row: a blank name after trimming is ignored, otherwise a copy with the new
 * name and favourite cleared is written to the DAO, then the row is updated on Main.
 */
package app.ui2

import android.util.Log
import app.binding.HistoryItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveQrCoroutine(
    query: String,
    adapter: HistoryAdapter,
    position: Int,
    binding: HistoryItemBinding
) {
    val trimmed = query.trim()
    if (trimmed.length > 0) {
        Log.d("name", query)
        val history = adapter.items[position]
        val after = history.copy(name = trimmed, isFavourite = false)
        adapter.appDataBase.createdQrDao().update(after)
        withContext(Dispatchers.Main) { 
            // The entity carries the trimmed name, but the raw query is also passed along.
            Infrastructure.updateSavedQr(adapter, position, after, binding, query) 
        }
    }
}
