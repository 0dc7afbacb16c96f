/*
 * Runs the write operations on scanned-QR rows. Each suspend method hands a Callable to
 * CoroutinesRoom.execute with inTransaction set to true, which suspends the caller while the
 * Callable runs in Room's transaction context. The Callable wraps one call on one of the three
 * adapters in its own transaction. The adapters are built once per instance and shared by all
 * calls.
 */
package app.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import common.HistoryInsertionAdapter
import java.util.concurrent.Callable

/**
 * DAO of the scanned QR codes (table ScannedQrEntity), as Room would generate it. entityAdapter is
 * the update adapter.
 */
class FragmentComponentBuilderImpl(@JvmField val database: RoomDatabase) {
    @JvmField val insertionAdapter = HistoryInsertionAdapter(this, database, 8)
    @JvmField val deletionAdapter = ScannedQrDeletionAdapter(database, 0)
    /**
     * This is the same adapter class as deletionAdapter and differs only in its second argument;
     * update goes through this one.
     */
    @JvmField val entityAdapter = ScannedQrDeletionAdapter(database, 1)

    suspend fun insert(item: ScannedQrEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            // setTransactionSuccessful is reached only if the adapter call returns. If it throws,
            // endTransaction in finally rolls back, and the exception propagates out of execute to
            // the suspended caller.
            database.beginTransaction()
            try {
                insertionAdapter.insert(item)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    suspend fun delete(item: ScannedQrEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                deletionAdapter.handle(item)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    suspend fun update(item: ScannedQrEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                entityAdapter.handle(item)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }
}
