package app.ui2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.db.CreatedQrWriteTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HistoryAdapter.deleteItemBlock(position: Int) {
    // Perform database deletion
    val dao = appDataBase.historyDao()
    // Read before the removal below so the deleted row is the one shown at this position.
    val item = items[position]
    // The true flag runs the delete inside a Room transaction.
    CoroutinesRoom.execute(dao.database as RoomDatabase, true, CreatedQrWriteTask(dao, item, 1))

    // Remove item from list on UI thread
    withContext(Dispatchers.Main) {
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, items.size)
    }
}
