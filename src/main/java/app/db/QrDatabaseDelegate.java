/*
 * Supplies Room's open helper with the schema work for a two-table database at version 1. That
 * work covers creating and dropping the tables, forwarding lifecycle events to the callbacks
 * registered on AppDataBase_Impl, and checking that the stored tables match the expected columns.
 * CreatedQrEntity and ScannedQrEntity share id, txt, url, name and isFavourite; the first adds
 * createdDate and a nullable qrPath, and the second adds scannedDate. The definitions in
 * createAllTables and onValidateSchema describe the same layout and must be changed together,
 * along with the identity hash row.
 */
package app.db;

import androidx.room.RoomDatabase.Callback;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.qrcodegeneratorscanner.db.AppDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class QrDatabaseDelegate extends RoomOpenHelper.Delegate {
   public final AppDataBase_Impl database;

   public QrDatabaseDelegate(AppDataBase_Impl impl) {
      // The version passed to the base class is the schema version Room compares with the stored
      // database to decide whether a migration is needed.
      super(1);
      this.database = impl;
   }

   @Override
   public final void createAllTables(SupportSQLiteDatabase db) {
      // IF NOT EXISTS makes creation harmless when a table is already present.
      db.execSQL("CREATE TABLE IF NOT EXISTS `CreatedQrEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `txt` TEXT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL, `qrPath` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ScannedQrEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `txt` TEXT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `scannedDate` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE on a fixed id keeps a single row in room_master_table, which Room reads
      // to check that the stored schema matches this code.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b5b045af39be6a69cda77f34a7a7fe0')");
   }

   @Override
   public final void dropAllTables(SupportSQLiteDatabase db) {
      db.execSQL("DROP TABLE IF EXISTS `CreatedQrEntity`");
      db.execSQL("DROP TABLE IF EXISTS `ScannedQrEntity`");
      // Callbacks hear of the destructive migration only after both tables are dropped; a null
      // list means none were registered.
      List callbacks = AppDataBase_Impl.getCallbacks(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((Callback)iterator.next()).onDestructiveMigration(db);
         }
      }
   }

   @Override
   public final void onCreate(SupportSQLiteDatabase db) {
      List callbacks = AppDataBase_Impl.getCallbackList(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((Callback)iterator.next()).onCreate(db);
         }
      }

   }

   @Override
   public final void onOpen(SupportSQLiteDatabase db) {
      AppDataBase_Impl impl = this.database;
      // The open database is stored on the implementation and the invalidation tracker is set up
      // before callbacks run, so each callback's onOpen already sees a ready database.
      AppDataBase_Impl.setDatabase(impl, db);
      impl.internalInitInvalidationTracker(db);
      List callbacks = AppDataBase_Impl.getCallbackItems(impl);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while(iterator.hasNext()) {
            ((Callback)iterator.next()).onOpen(db);
         }
      }

   }

   @Override
   public final void onPostMigrate(SupportSQLiteDatabase db) {
   }

   @Override
   public final void onPreMigrate(SupportSQLiteDatabase db) {
      // FTS sync triggers are removed before any migration, although the schema here defines no
      // FTS tables.
      DBUtil.dropFtsSyncTriggers(db);
   }

   @Override
   public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      HashMap createdColumns = new HashMap(7);
      // Each Column gives the name, the type, the NOT NULL flag and the primary-key position. id
      // is the only key column, at position 1, and qrPath is the only nullable column.
      createdColumns.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
      createdColumns.put("txt", new Column("txt", "TEXT", true, 0, (String)null, 1));
      createdColumns.put("url", new Column("url", "TEXT", true, 0, (String)null, 1));
      createdColumns.put("name", new Column("name", "TEXT", true, 0, (String)null, 1));
      createdColumns.put("createdDate", new Column("createdDate", "TEXT", true, 0, (String)null, 1));
      createdColumns.put("isFavourite", new Column("isFavourite", "INTEGER", true, 0, (String)null, 1));
      createdColumns.put("qrPath", new Column("qrPath", "TEXT", false, 0, (String)null, 1));
      HashSet createdForeignKeys = new HashSet(0);
      HashSet createdIndices = new HashSet(0);
      TableInfo createdExpected = new TableInfo("CreatedQrEntity", createdColumns, createdForeignKeys, createdIndices);
      TableInfo createdFound = TableInfo.read(db, "CreatedQrEntity");
      // Tables are checked in order, and the first mismatch is returned with its expected and
      // found layouts. A ScannedQrEntity problem is therefore reported only once CreatedQrEntity
      // passes.
      if (!createdExpected.equals(createdFound)) {
         StringBuilder createdMessage = new StringBuilder();
         createdMessage.append("CreatedQrEntity(com.example.qrcodegeneratorscanner.db.CreatedQrEntity).\n Expected:\n");
         createdMessage.append(createdExpected);
         createdMessage.append("\n Found:\n");
         createdMessage.append(createdFound);
         return new ValidationResult(false, createdMessage.toString());
      } else {
         HashMap scannedColumns = new HashMap(6);
         scannedColumns.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
         scannedColumns.put("txt", new Column("txt", "TEXT", true, 0, (String)null, 1));
         scannedColumns.put("url", new Column("url", "TEXT", true, 0, (String)null, 1));
         scannedColumns.put("name", new Column("name", "TEXT", true, 0, (String)null, 1));
         scannedColumns.put("scannedDate", new Column("scannedDate", "TEXT", true, 0, (String)null, 1));
         scannedColumns.put("isFavourite", new Column("isFavourite", "INTEGER", true, 0, (String)null, 1));
         HashSet scannedForeignKeys = new HashSet(0);
         HashSet scannedIndices = new HashSet(0);
         TableInfo scannedExpected = new TableInfo("ScannedQrEntity", scannedColumns, scannedForeignKeys, scannedIndices);
         TableInfo scannedFound = TableInfo.read(db, "ScannedQrEntity");
         if (!scannedExpected.equals(scannedFound)) {
            StringBuilder scannedMessage = new StringBuilder();
            scannedMessage.append("ScannedQrEntity(com.example.qrcodegeneratorscanner.db.ScannedQrEntity).\n Expected:\n");
            scannedMessage.append(scannedExpected);
            scannedMessage.append("\n Found:\n");
            scannedMessage.append(scannedFound);
            return new ValidationResult(false, scannedMessage.toString());
         } else {
            // A true result with a null message means both tables matched.
            return new ValidationResult(true, (String)null);
         }
      }
   }
}
