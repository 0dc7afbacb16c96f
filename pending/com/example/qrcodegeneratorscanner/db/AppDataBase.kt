package com.example.qrcodegeneratorscanner.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.FragmentComponentBuilderImpl
import app.db.HistoryDao
import app.db.HistoryItem
import app.db.ScannedQrEntity

/**
 * Changing the entities requires bumping the version and supplying a migration, or Room fails when
 * opening.
 */
@Database(entities = [HistoryItem::class, ScannedQrEntity::class], version = 1, exportSchema = false )
abstract class AppDataBase : RoomDatabase() {
    abstract fun createdQrDao(): HistoryDao
    abstract fun scannedQrDao(): FragmentComponentBuilderImpl

    companion object {
        /**
         * Volatile so a singleton set by one thread is visible to all others.
         */
        @Volatile
        private var instance: AppDataBase? = null

    }
}
