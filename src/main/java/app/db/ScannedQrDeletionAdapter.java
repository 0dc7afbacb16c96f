/*
 * Binds a scanned QR entity to one of two statements on the ScannedQrEntity table, chosen by kind:
 * 0 deletes by id, and any other value rewrites the whole row. bind forwards to bindValues, whose
 * placeholder numbering must stay in step with the text from createQuery.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ScannedQrDeletionAdapter extends EntityDeletionOrUpdateAdapter {
   public final int kind;

   public ScannedQrDeletionAdapter(RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   public final void bindValues(SupportSQLiteStatement statement, ScannedQrEntity entity) {
      int favourite;
      long number;
      switch (this.kind) {
         case 0:
            // The DELETE has one placeholder, the id.
            statement.bindLong(1, (long)entity.id);
            break;
         default:
            // For the UPDATE, 1 is the new id, 2 to 6 follow the SET order, and 7 is the id in
            // WHERE; with id 3, both 1 and 7 get 3. There is no qrPath here, so this update has
            // one placeholder fewer than the created-QR update.
            statement.bindLong(1, (long)entity.id);
            String value = entity.txt;
            if (value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            value = entity.url;
            if (value == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value);
            }

            value = entity.name;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            value = entity.scannedDate;
            if (value == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value);
            }

            // true is stored as 1 and false as 0.
            if (entity.isFavourite) {
               favourite = 1;
            } else {
               favourite = 0;
            }

            number = (long)favourite;
            statement.bindLong(6, number);
            number = (long)entity.id;
            statement.bindLong(7, number);
      }

   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      switch (this.kind) {
         case 0:
            this.bindValues(statement, (ScannedQrEntity)entity);
            break;
         default:
            this.bindValues(statement, (ScannedQrEntity)entity);
      }

   }

   @Override
   public final String createQuery() {
      String query;
      switch (this.kind) {
         case 0:
            query = "DELETE FROM `ScannedQrEntity` WHERE `id` = ?";
            break;
         default:
            // OR ABORT makes a constraint failure, such as a null in a NOT NULL column, abort this
            // statement.
            query = "UPDATE OR ABORT `ScannedQrEntity` SET `id` = ?,`txt` = ?,`url` = ?,`name` = ?,`scannedDate` = ?,`isFavourite` = ? WHERE `id` = ?";
      }

      return query;
   }
}
