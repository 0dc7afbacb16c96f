/*
 * Binds a history item to one of two Room statements on the CreatedQrEntity table, chosen by kind:
 * 0 gives a delete by id, and any other value gives a full-row update. Room builds the statement
 * from createQuery and fills it through bind, which passes through to bindValues. The placeholder
 * order in bindValues must therefore match whichever query kind selects.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CreatedQrDeletionAdapter extends EntityDeletionOrUpdateAdapter {
   public final int kind;

   public CreatedQrDeletionAdapter(RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   public final void bindValues(SupportSQLiteStatement statement, HistoryItem entity) {
      int favourite;
      long number;
      switch (this.kind) {
         case 0:
            // The DELETE has a single placeholder, so only the id is bound.
            statement.bindLong(1, (long)entity.id);
            break;
         default:
            // Placeholders follow the UPDATE text: 1 is the new id, 2 to 7 are the columns in SET
            // order, and 8 is the id in WHERE. For id 5, both 1 and 8 get 5, so the row keeps its
            // key.
            statement.bindLong(1, (long)entity.id);
            String value = entity.txt;
            // Nulls are bound as SQL NULL. txt, url, name and createdDate are NOT NULL in the
            // table, so a null in any of them aborts the update.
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

            value = entity.createdDate;
            if (value == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value);
            }

            // The boolean is stored as an integer, 1 for true and 0 for false.
            if (entity.isFavourite) {
               favourite = 1;
            } else {
               favourite = 0;
            }

            number = (long)favourite;
            statement.bindLong(6, number);
            String qrPath = entity.qrPath;
            if (qrPath == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, qrPath);
            }

            number = (long)entity.id;
            statement.bindLong(8, number);
      }

   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      switch (this.kind) {
         case 0:
            this.bindValues(statement, (HistoryItem)entity);
            break;
         default:
            this.bindValues(statement, (HistoryItem)entity);
      }

   }

   @Override
   public final String createQuery() {
      String query;
      switch (this.kind) {
         case 0:
            query = "DELETE FROM `CreatedQrEntity` WHERE `id` = ?";
            break;
         default:
            query = "UPDATE OR ABORT `CreatedQrEntity` SET `id` = ?,`txt` = ?,`url` = ?,`name` = ?,`createdDate` = ?,`isFavourite` = ?,`qrPath` = ? WHERE `id` = ?";
      }

      return query;
   }
}
