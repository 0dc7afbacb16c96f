/*
 * Inserts batch-scan rows into table QrCode. insert opens a transaction, has the adapter bind the
 * entity's fields into the prepared INSERT and run it, then commits. The call blocks its thread.
 */
package app.home

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * QrCodeDao as Room would generate it.
 */
class QrCodeDao_Impl(private val __db: RoomDatabase) : QrCodeDao {
    private val __insertionAdapterOfQrCode = object : EntityInsertionAdapter<QrCode>(__db) {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. A
        // QrCode with the default id 0 gets a fresh id. An id of 5 is inserted as 5, and OR ABORT
        // fails the insert if row 5 exists.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `QrCode` (`id`,`type`,`uuid`,`createdAt`,`content_type`,`content_text`,`content_imgPath`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

        // Bind indexes follow the column list in the query: 1 id, 2 type, 3 uuid, 4 createdAt,
        // then the embedded content fields 5 to 7. Only uuid and createdAt can be bound as NULL.
        override fun bind(statement: SupportSQLiteStatement, entity: QrCode) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.type)
            if (entity.uuid == null) statement.bindNull(3) else statement.bindString(3, entity.uuid)
            if (entity.createdAt == null) statement.bindNull(4) else statement.bindString(4, entity.createdAt)
            statement.bindString(5, entity.content.type)
            statement.bindString(6, entity.content.text)
            statement.bindString(7, entity.content.imgPath)
        }
    }

    override fun insert(qrCode: QrCode) {
        // This throws if the current thread is inside a suspending Room transaction, where a
        // blocking call could deadlock.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfQrCode.insert(qrCode)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
}
