package app.ui2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.db.CreatedQrWriteTask
import app.db.HistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemIndexCallback(
    @JvmField val repository: HistoryAdapter,
    @JvmField val mode: Int
) : (Int) -> Unit {

    /**
     * Mode 0 writes the item at index to the database and then updates the list on Main. Any other
     * mode hands the index to deleteItemBlock on IO.
     */
    override fun invoke(index: Int) {
        when (mode) {
            0 -> {
                GlobalScope.launch(Dispatchers.IO) {
                    val dao = repository.appDataBase.historyDao()
                    // The item is read on the IO thread, so index must still point at the same
                    // entry when the coroutine runs.
                    val item = repository.items[index] as HistoryItem
                    // true runs the write inside a transaction.
                    CoroutinesRoom.execute(dao.database as RoomDatabase, true, CreatedQrWriteTask(dao, item, 1))
                    withContext(Dispatchers.Main) {
                        ListItemFileDeleter(repository, index, null).invoke(this, null)
                    }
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
