package app.ui2

import app.db.ScannedQrEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the row in the database first, then removes it from the list on Main. index must still
 * match items when this runs.
 */
internal suspend fun selectItemJob(repository: RecentQrAdapter, index: Int) {
    val dao = repository.database.scannedQrDao()
    dao.delete(repository.items[index] as ScannedQrEntity)
    withContext(Dispatchers.Main) {
        ListItemRemover(repository, index, null).invoke(this, null)
    }
}
