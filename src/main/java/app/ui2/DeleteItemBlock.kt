package app.ui2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.db.CreatedQrWriteTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HistoryAdapter.deleteItemBlock(position: Int) {
    // Perform database deletion
    val dao = appDataBase.historyDao()
    // Read and removed together on Main, so the deleted row is the one taken off the list.
    val item = withContext(Dispatchers.Main) {
        val selected = items.getOrNull(position) ?: return@withContext null
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, items.size)
        selected
    } ?: return
    // The true flag runs the delete inside a Room transaction.
    CoroutinesRoom.execute(dao.database as RoomDatabase, true, CreatedQrWriteTask(dao, item, 1))
}
