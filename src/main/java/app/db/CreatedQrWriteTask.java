/*
 * Performs one write of a HistoryItem through the HistoryDao's Room adapters, each inside its own
 * transaction, and returns Kotlin's Unit from call. kind selects the adapter: 0 inserts, 1
 * deletes, and any other value updates. call delegates to runInTransaction for every kind.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CreatedQrWriteTask implements Callable {
   public final int kind;
   public final HistoryDao dao;
   public final HistoryItem entity;

   public CreatedQrWriteTask(HistoryDao dao, HistoryItem entity, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.entity = entity;
   }

   /**
    * Each branch follows the same pattern: begin, run the adapter, mark success, and end in
    * finally. If the adapter throws, success is never marked, and endTransaction rolls the write
    * back before the exception propagates.
    */
   public final Unit runInTransaction() {
      int kind = this.kind;
      Unit result;
      HistoryItem item;
      HistoryDao historyDao;
      switch (kind) {
         case 0:
            item = this.entity;
            historyDao = this.dao;
            ((RoomDatabase)historyDao.database).beginTransaction();

            try {
               ((EntityInsertionAdapter)historyDao.insertionAdapter).insert(item);
               ((RoomDatabase)historyDao.database).setTransactionSuccessful();
               result = Unit.INSTANCE;
               // Returning from inside try still runs the finally block, so the transaction is
               // ended before the caller sees Unit.
               return result;
            } finally {
               ((RoomDatabase)historyDao.database).endTransaction();
            }
         case 1:
            item = this.entity;
            historyDao = this.dao;
            ((RoomDatabase)historyDao.database).beginTransaction();

            try {
               ((EntityDeletionOrUpdateAdapter)historyDao.deletionAdapter).handle(item);
               ((RoomDatabase)historyDao.database).setTransactionSuccessful();
               result = Unit.INSTANCE;
               break;
            } finally {
               ((RoomDatabase)historyDao.database).endTransaction();
            }
         default:
            // The labelled block lets the update branch leave the try normally, after finally has
            // ended the transaction, and only then set the result.
            update: {
               item = this.entity;
               historyDao = this.dao;
               ((RoomDatabase)historyDao.database).beginTransaction();

               try {
                  ((EntityDeletionOrUpdateAdapter)historyDao.updateAdapter).handle(item);
                  ((RoomDatabase)historyDao.database).setTransactionSuccessful();
                  break update;
               } finally {
                  ((RoomDatabase)historyDao.database).endTransaction();
               }
            }

            result = Unit.INSTANCE;
      }

      return result;
   }

   @Override
   public final Object call() {
      Object result;
      switch (this.kind) {
         case 0:
            result = this.runInTransaction();
            break;
         case 1:
            result = this.runInTransaction();
            break;
         default:
            result = this.runInTransaction();
      }

      return result;
   }
}
