package app.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import common.HistoryInsertionAdapter

/**
 * DAO of the created-QR history (table CreatedQrEntity), as Room would generate it. AppDataBase_Impl
 * sets the database and the adapters before handing it out.
 */
class HistoryDao {
    lateinit var database: RoomDatabase
    lateinit var insertionAdapter: HistoryInsertionAdapter
    lateinit var deletionAdapter: CreatedQrDeletionAdapter
    lateinit var updateAdapter: CreatedQrDeletionAdapter

    suspend fun insert(item: HistoryItem) {
        CoroutinesRoom.execute(database, true, CreatedQrWriteTask(this, item, 0))
    }

    suspend fun delete(item: HistoryItem) {
        CoroutinesRoom.execute(database, true, CreatedQrWriteTask(this, item, 1))
    }

    suspend fun update(item: HistoryItem) {
        CoroutinesRoom.execute(database, true, CreatedQrWriteTask(this, item, 2))
    }

    /**
     * The rows whose text is exactly [text]; the duplicate check before a code is created again.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun findByText(text: String): List<HistoryItem> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM CreatedQrEntity WHERE txt = ?", 1)
        query.bindString(1, text)
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, signal, CreatedQrLoader(this, query, 0)) as List<HistoryItem>
    }
}
