/*
 * Defines the Room database over two entity tables and hands out one shared instance through
 * getDatabase. The @Volatile field and the second null check inside synchronized make concurrent
 * first calls build the database only once. Passing the application context keeps the database
 * from holding an activity.
 */
package com.example.qrcodegeneratorscanner.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.FragmentComponentBuilderImpl
import app.db.HistoryDao
import app.db.HistoryItem
import app.db.ScannedQrEntity

@Database(entities = [HistoryItem::class, ScannedQrEntity::class], version = 1, exportSchema = false )
abstract class AppDataBase : RoomDatabase() {
    abstract fun createdQrDao(): HistoryDao
    abstract fun scannedQrDao(): FragmentComponentBuilderImpl

    fun historyDao(): HistoryDao = createdQrDao()

    companion object {
        @Volatile
        private var instance: AppDataBase? = null

        const val DATABASE_NAME = "qr_history_database"

        fun getDatabase(context: Context): AppDataBase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDataBase::class.java, DATABASE_NAME)
                    .build().also { instance = it }
            }
    }
}
