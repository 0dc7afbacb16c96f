package sqlite

import android.database.sqlite.SQLiteDatabase

/** The SQLiteDatabase an open helper hands out, cached so one database keeps one wrapper. */
class DatabaseWrapper(@JvmField val database: SQLiteDatabase)
