/*
 * Gives out one QrCodeDatabase per process. getDatabase reads the volatile instance, then reads it
 * again under a lock, so simultaneous first calls build just one database. The application context
 * keeps an activity from being held.
 */
package app.home

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The database that batch scan saves its codes to, apart from the history database.
 */
@Database(entities = [QrCode::class], version = 1, exportSchema = false)
abstract class QrCodeDatabase : RoomDatabase() {
    abstract fun qrCodeDao(): QrCodeDao

    companion object {
        @Volatile
        private var instance: QrCodeDatabase? = null

        const val DATABASE_NAME = "qr_code_database"

        fun getDatabase(context: Context): QrCodeDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, QrCodeDatabase::class.java, DATABASE_NAME)
                    .build().also { instance = it }
            }
    }
}
