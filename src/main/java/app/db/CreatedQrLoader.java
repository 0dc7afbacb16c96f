/*
 * Runs a prepared Room query and turns every cursor row into a HistoryItem, returning them as an
 * ArrayList from call. The caller builds the RoomSQLiteQuery; this class reads it, maps the
 * columns by name, and then closes the cursor and releases the query. Both kind values take the
 * same steps, so the result depends only on the query. Because the query is released after one
 * run, each loader serves a single call.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CreatedQrLoader implements Callable {
   public final int kind;
   public final HistoryDao dao;
   public final RoomSQLiteQuery query;

   public CreatedQrLoader(HistoryDao dao, RoomSQLiteQuery query, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.query = query;
   }

   /**
    * Column positions are looked up once by name before the loop. getColumnIndexOrThrow fails as
    * soon as the result lacks any of the seven columns, so the query must select all of them.
    */
   public final ArrayList queryRows() {
      ArrayList rows;
      Cursor cursor;
      switch (this.kind) {
         case 0:
            // No cancellation signal is passed, so once started the read cannot be cancelled from
            // here.
            cursor = DBUtil.query((RoomDatabase)this.dao.database, this.query, false, (CancellationSignal)null);

            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int txtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "txt");
               int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
               int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
               int qrPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrPath");
               // The list is sized by the row count up front; an empty result yields an empty
               // list, not null.
               rows = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  // id is read without a null check because the column is an auto-increment
                  // primary key declared NOT NULL.
                  int id = cursor.getInt(idIndex);
                  String txt;
                  // A SQL NULL maps to a Java null. qrPath is the only nullable column in the
                  // schema, yet every text column is guarded the same way.
                  if (cursor.isNull(txtIndex)) {
                     txt = null;
                  } else {
                     txt = cursor.getString(txtIndex);
                  }

                  String url;
                  if (cursor.isNull(urlIndex)) {
                     url = null;
                  } else {
                     url = cursor.getString(urlIndex);
                  }

                  String name;
                  if (cursor.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameIndex);
                  }

                  String createdDate;
                  if (cursor.isNull(createdDateIndex)) {
                     createdDate = null;
                  } else {
                     createdDate = cursor.getString(createdDateIndex);
                  }

                  boolean isFavourite;
                  // Any non-zero integer counts as favourite, so a stored 1 or 2 both give true,
                  // and only 0 gives false.
                  if (cursor.getInt(isFavouriteIndex) != 0) {
                     isFavourite = true;
                  } else {
                     isFavourite = false;
                  }

                  String qrPath;
                  if (cursor.isNull(qrPathIndex)) {
                     qrPath = null;
                  } else {
                     qrPath = cursor.getString(qrPathIndex);
                  }

                  rows.add(new HistoryItem(id, txt, url, name, createdDate, isFavourite, qrPath));
               }
            } finally {
               // The finally block closes the cursor and releases the query even when a column
               // lookup or read throws, so neither is left open on failure.
               cursor.close();
               RoomSQLiteQuery releasedQuery = this.query;
               releasedQuery.release();
            }

            return rows;
         default:
            // This branch repeats the kind 0 mapping step for step, writing into a local list
            // before assigning it to rows.
            cursor = DBUtil.query((RoomDatabase)this.dao.database, this.query, false, (CancellationSignal)null);

            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int txtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "txt");
               int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
               int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
               int qrPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrPath");
               ArrayList list = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  String txt;
                  if (cursor.isNull(txtIndex)) {
                     txt = null;
                  } else {
                     txt = cursor.getString(txtIndex);
                  }

                  String url;
                  if (cursor.isNull(urlIndex)) {
                     url = null;
                  } else {
                     url = cursor.getString(urlIndex);
                  }

                  String name;
                  if (cursor.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameIndex);
                  }

                  String createdDate;
                  if (cursor.isNull(createdDateIndex)) {
                     createdDate = null;
                  } else {
                     createdDate = cursor.getString(createdDateIndex);
                  }

                  boolean isFavourite;
                  if (cursor.getInt(isFavouriteIndex) != 0) {
                     isFavourite = true;
                  } else {
                     isFavourite = false;
                  }

                  String qrPath;
                  if (cursor.isNull(qrPathIndex)) {
                     qrPath = null;
                  } else {
                     qrPath = cursor.getString(qrPathIndex);
                  }

                  list.add(new HistoryItem(id, txt, url, name, createdDate, isFavourite, qrPath));
               }

               rows = list;
            } finally {
               cursor.close();
               RoomSQLiteQuery releasedQuery = this.query;
               releasedQuery.release();
            }

            return rows;
      }
   }

   @Override
   public final Object call() {
      Object result;
      switch (this.kind) {
         case 0:
            result = this.queryRows();
            break;
         default:
            result = this.queryRows();
      }

      return result;
   }
}
