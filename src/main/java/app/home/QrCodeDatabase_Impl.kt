/*
 * Supplies Room with the open helper, invalidation tracker and DAO for the batch-scan database.
 * createOpenHelper wraps a delegate that creates the QrCode table on first open, checks the
 * on-disk table against the expected columns on each open, and starts invalidation tracking once
 * the database is open. qrCodeDao lazily builds one shared DAO. clearAllTables empties QrCode and
 * then compacts the file.
 */
package app.home

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * QrCodeDatabase as Room would generate it (schema version 1, table QrCode).
 */
class QrCodeDatabase_Impl : QrCodeDatabase() {
    @Volatile
    private var _qrCodeDao: QrCodeDao? = null

    /**
     * This is a lock-free fast path after the first call. Under the lock the null check repeats,
     * so two threads racing here still share one QrCodeDao_Impl.
     */
    override fun qrCodeDao(): QrCodeDao {
        _qrCodeDao?.let { return it }
        synchronized(this) {
            if (_qrCodeDao == null) {
                _qrCodeDao = QrCodeDao_Impl(this)
            }
            return _qrCodeDao!!
        }
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 passed to Delegate is the schema version and matches version = 1 on
        // QrCodeDatabase. A stored version that differs makes Room look for a migration.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `QrCode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `uuid` TEXT, `createdAt` TEXT, `content_type` TEXT NOT NULL, `content_text` TEXT NOT NULL, `content_imgPath` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The hash written here must equal the identity hash passed to RoomOpenHelper
                // below. Room compares the two when opening, so a schema change needs both updated
                // together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9fd12cd6a4a1ccf9baf463e1f7693e65')")
            }

            // Room runs this on a destructive migration. After the table is dropped, each
            // registered callback is told of it.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `QrCode`")
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set before the invalidation tracker is initialised, because the
                // tracker works on this open database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Each expected column lists its SQL type, whether it is NOT NULL, and its primary-key
            // position (1 for id, 0 for the others). For example, if content_imgPath were nullable
            // on disk, expected and found would differ. The open would then fail with a message
            // showing both tables.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val columns = HashMap<String, TableInfo.Column>(7)
                columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                columns["type"] = TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["uuid"] = TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["createdAt"] = TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["content_type"] = TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["content_text"] = TableInfo.Column("content_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["content_imgPath"] = TableInfo.Column("content_imgPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val expected = TableInfo("QrCode", columns, HashSet(0), HashSet(0))
                val found = TableInfo.read(db, "QrCode")
                if (expected != found) {
                    return RoomOpenHelper.ValidationResult(false, "QrCode(app.home.QrCode).\n Expected:\n$expected\n Found:\n$found")
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "9fd12cd6a4a1ccf9baf463e1f7693e65", "9fd12cd6a4a1ccf9baf463e1f7693e65")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Only the QrCode table is tracked, with no shadow tables or views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "QrCode")

    /**
     * Must be called off the main thread. The DELETE runs in a transaction. After it ends, a full
     * WAL checkpoint runs, and VACUUM runs only when no outer transaction is open, since SQLite
     * refuses VACUUM inside one.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            beginTransaction()
            _db.execSQL("DELETE FROM `QrCode`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * QrCodeDao needs no type converters.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        hashMapOf(QrCodeDao::class.java to emptyList())

    /**
     * The database has no auto-migrations, so both this set and the list below are empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        ArrayList()
}
