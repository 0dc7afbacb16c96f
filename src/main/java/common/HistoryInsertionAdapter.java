/*
 * Tells Room how to insert a history row, with the target table chosen by kind. Kind 7 writes a
 * HistoryItem into CreatedQrEntity, and any other kind writes a ScannedQrEntity into
 * ScannedQrEntity. createQuery supplies the statement and bind fills its placeholders, so the two
 * switches must stay in step for each kind.
 */
package common;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.HistoryItem;
import app.db.ScannedQrEntity;

/**
 * kind 7 inserts a CreatedQrEntity row for the history DAO; any other kind inserts a
 * ScannedQrEntity row. An id of 0 lets SQLite pick the next id.
 */
public final class HistoryInsertionAdapter extends EntityInsertionAdapter {
   /**
    * Set once; if the entity passed to bind is not of the type its branch casts to, bind throws
    * ClassCastException.
    */
   public final int kind;
   public final Object owner;

   public HistoryInsertionAdapter(Object owner, RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      switch (this.kind) {
         case 7:
            HistoryItem created = (HistoryItem)entity;
            // nullif(?, 0) in the SQL turns a bound 0 into NULL; any other id, e.g. 12, is
            // inserted as given.
            statement.bindLong(1, (long)created.id);
            statement.bindString(2, created.txt);
            statement.bindString(3, created.url);
            statement.bindString(4, created.name);
            statement.bindString(5, created.createdDate);
            // Stored as 1 or 0.
            statement.bindLong(6, created.isFavourite ? 1L : 0L);
            // qrPath is the only column with a null check; a null path is bound as SQL NULL.
            if (created.qrPath == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, created.qrPath);
            }
            break;
         default:
            ScannedQrEntity scanned = (ScannedQrEntity)entity;
            statement.bindLong(1, (long)scanned.id);
            statement.bindString(2, scanned.txt);
            statement.bindString(3, scanned.url);
            statement.bindString(4, scanned.name);
            statement.bindString(5, scanned.scannedDate);
            statement.bindLong(6, scanned.isFavourite ? 1L : 0L);
      }
   }

   @Override
   public final String createQuery() {
      switch (this.kind) {
         case 7:
            return "INSERT OR ABORT INTO `CreatedQrEntity` (`id`,`txt`,`url`,`name`,`createdDate`,`isFavourite`,`qrPath`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         default:
            return "INSERT OR ABORT INTO `ScannedQrEntity` (`id`,`txt`,`url`,`name`,`scannedDate`,`isFavourite`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
   }
}
