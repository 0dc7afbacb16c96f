/*
 * Clears the favourite flag of one scanned item in the database, then refreshes that row's
 * favourite icon on Main.
 */
package app.ui2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.db.ScannedQrEntity
import app.binding.HistoryItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveItemJob(
    sourceRepository: RecentQrAdapter,
    itemIndex: Int,
    itemRecord: HistoryItemBinding
) {
    val repository = sourceRepository
    val index = itemIndex
    // The cast throws if the row isn't a ScannedQrEntity; copy keeps every other field.
    val updated = (repository.items[index] as ScannedQrEntity).copy(isFavourite = false)
    val dao = repository.database.scannedQrDao()
    dao.update(updated)
    withContext(Dispatchers.Main) {
        FavouriteIconUpdater(repository, index, itemRecord, null).invoke(this, null)
    }
}
