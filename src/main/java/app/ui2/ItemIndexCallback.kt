package app.ui2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.db.CreatedQrWriteTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemIndexCallback(
    @JvmField val repository: HistoryAdapter,
    @JvmField val mode: Int
) : (Int) -> Unit {

    /**
     * Mode 0 takes the item at index off the list on Main and then writes it to the database. Any
     * other mode hands the index to deleteItemBlock on IO.
     */
    override fun invoke(index: Int) {
        when (mode) {
            0 -> {
                GlobalScope.launch(Dispatchers.IO) {
                    val dao = repository.appDataBase.historyDao()
                    // The item is read and removed together on Main, so the row written is the
                    // one taken off the list.
                    val item = withContext(Dispatchers.Main) {
                        val selected = repository.items.getOrNull(index) ?: return@withContext null
                        ListItemFileDeleter(repository, index, null).invoke(this, null)
                        selected
                    } ?: return@launch
                    // true runs the write inside a transaction.
                    CoroutinesRoom.execute(dao.database as RoomDatabase, true, CreatedQrWriteTask(dao, item, 1))
                }
            }
            else -> {
                GlobalScope.launch(Dispatchers.IO) {
                    repository.deleteItemBlock(index)
                }
            }
        }
    }
}
