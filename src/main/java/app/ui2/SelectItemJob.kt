package app.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads and removes the row at index on Main in one step, then deletes that row in the database:
 * the row deleted is the one taken off the list, and an index past the end deletes nothing.
 */
internal suspend fun selectItemJob(repository: RecentQrAdapter, index: Int) {
    val item = withContext(Dispatchers.Main) {
        val selected = repository.items.getOrNull(index) ?: return@withContext null
        ListItemRemover(repository, index, null).invoke(this, null)
        selected
    } ?: return
    repository.database.scannedQrDao().delete(item)
}
