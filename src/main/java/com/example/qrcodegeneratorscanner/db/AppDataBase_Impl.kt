/*
 * Implements AppDataBase on RoomDatabase, supplying lazily built DAOs, a method that empties both
 * tables, the SQLite open helper, the invalidation tracker, and empty auto-migration and
 * type-converter lists. Both DAO getters lock on the database and cache into @Volatile fields, so
 * each DAO is built at most once. The companion object passes QrDatabaseDelegate the registered
 * callbacks and lets it set the open database.
 */
package com.example.qrcodegeneratorscanner.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.CreatedQrDeletionAdapter
import app.db.FragmentComponentBuilderImpl
import app.db.HistoryDao
import app.db.QrDatabaseDelegate
import common.HistoryInsertionAdapter

public class AppDataBase_Impl : AppDataBase() {
  @Volatile
  private var _createdQrDao: HistoryDao? = null

  @Volatile
  private var _scannedQrDao: FragmentComponentBuilderImpl? = null

  // Lazily builds the DAO once, using double-checked locking
  public override fun createdQrDao(): HistoryDao {
    val existing = _createdQrDao
    if (existing != null) {
      return existing
    }
    synchronized(this) {
      // Checked again under the lock, since another thread may have built the DAO after the first
      // read.
      if (_createdQrDao == null) {
        // All adapters are attached before the DAO is stored in the field, so no thread sees it
        // half wired.
        val _this = HistoryDao()
        _this.database = this@AppDataBase_Impl
        _this.insertionAdapter = HistoryInsertionAdapter(_this, this@AppDataBase_Impl, 7)
        _this.deletionAdapter = CreatedQrDeletionAdapter(this@AppDataBase_Impl, 0)
        _this.updateAdapter = CreatedQrDeletionAdapter(this@AppDataBase_Impl, 1)
        _createdQrDao = _this
      }
      return _createdQrDao!!
    }
  }

  public override fun scannedQrDao(): FragmentComponentBuilderImpl {
    val existing = _scannedQrDao
    if (existing != null) {
      return existing
    }
    synchronized(this) {
      if (_scannedQrDao == null) {
        _scannedQrDao = FragmentComponentBuilderImpl(this@AppDataBase_Impl)
      }
      return _scannedQrDao!!
    }
  }

  public override fun clearAllTables() {
    // getDatabase builds without allowing main-thread queries, so this throws when called on the
    // main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both deletes share one transaction: if either fails, endTransaction rolls back and neither
      // table is emptied.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `CreatedQrEntity`")
      _db.execSQL("DELETE FROM `ScannedQrEntity`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM fails inside a transaction, so it is skipped while a caller's outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty maps mean no shadow tables and no views, so the tracker watches only the two tables
    // named below.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String,
        String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CreatedQrEntity",
        "ScannedQrEntity")
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // On open, RoomOpenHelper compares the identity hash stored in the database with these strings
    // and throws on a mismatch, so they must change only together with the schema.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        QrDatabaseDelegate(this), "1b5b045af39be6a69cda77f34a7a7fe0", "37ecbd29320de9d40e3e40972ff5737c")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context
        ).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      MutableList<Migration> = ArrayList<Migration>()

  public override fun getRequiredAutoMigrationSpecs(): HashSet<Class<out AutoMigrationSpec>> {
    val _specsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _specsSet
  }

  /**
   * Opened up for QrDatabaseDelegate, which starts the invalidation tracker once the database is open.
   */
  public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
    super.internalInitInvalidationTracker(db)
  }

  public override fun getRequiredTypeConverters(): HashMap<Class<*>, MutableList<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, MutableList<Class<*>>> = HashMap<Class<*>,
        MutableList<Class<*>>>()
    _typeConvertersMap.put(HistoryDao::class.java, mutableListOf())
    _typeConvertersMap.put(FragmentComponentBuilderImpl::class.java, mutableListOf())
    return _typeConvertersMap
  }

  public companion object {
    // Accessors for QrDatabaseDelegate, which lives in another package than RoomDatabase's
    // protected fields.
    @JvmStatic
    public fun getCallbacks(db: AppDataBase_Impl): List<RoomDatabase.Callback>? = db.mCallbacks

    @JvmStatic
    public fun getCallbackList(db: AppDataBase_Impl): List<RoomDatabase.Callback>? = db.mCallbacks

    @JvmStatic
    public fun getCallbackItems(db: AppDataBase_Impl): List<RoomDatabase.Callback>? = db.mCallbacks

    @JvmStatic
    public fun setDatabase(db: AppDataBase_Impl, database: SupportSQLiteDatabase) {
      db.mDatabase = database
    }
  }
}
