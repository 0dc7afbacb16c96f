/*
 * Applies one Room delete-or-update adapter to a scanned QR entity inside a single transaction and
 * returns Kotlin's Unit. The first argument supplies both the database and the adapter, and the
 * second argument is the entity.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BackgroundTask implements Callable {
   public final int kind;
   public final Object first;
   public final Object second;

   public BackgroundTask(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object call() {
      Object first = this.first;
      Object second = this.second;
      Object database = ((FragmentComponentBuilderImpl)first).database;
      ((RoomDatabase)database).beginTransaction();

      // If handle throws, setTransactionSuccessful is skipped and the endTransaction in finally
      // rolls the change back.
      try {
         ((EntityDeletionOrUpdateAdapter)((FragmentComponentBuilderImpl)first).entityAdapter).handle((ScannedQrEntity)second);
         ((RoomDatabase)((FragmentComponentBuilderImpl)first).database).setTransactionSuccessful();
      } finally {
         ((RoomDatabase)database).endTransaction();
      }

      return Unit.INSTANCE;
   }
}
