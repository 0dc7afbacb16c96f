package app.db;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.facebook.internal.i0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import components.ServiceComponentBuilderImpl;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.Unit;

import listeners.ClickListener5;

import media.UriProcessor;

import reporting.DatePickCallback;
import reporting.StoreLinkFragment;
import reporting.TextSaveCoroutine;

import storage.FileDeleter;
import storage.ReportFiles;

/**
 * kind picks the job, and first and second carry its inputs. Their types depend on kind, and a
 * wrong pairing fails with ClassCastException.
 */
public final class BackgroundTask implements Callable {
   public final int kind;
   public final Object first;
   public final Object second;

   public BackgroundTask(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Reached from call for kinds 2 and 4. Kind 2 handles cached crash reports, and every other
    * kind opens the store link.
    */
   public final Task runTask() {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      ServiceComponentBuilderImpl owner;
      TextSaveCoroutine coroutine;
      DatePickCallback collection;
      Task task;
      ReportFiles reportFiles;
      switch (kind) {
         case 2:
            Boolean enabled = (Boolean)second;
            // Unboxing means a null second throws NullPointerException here.
            if (enabled == false) {
               // Log levels 2 and 3 are Android's VERBOSE and DEBUG, checked before building the
               // message.
               if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                  Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", (Throwable)null);
               }

               owner = (ServiceComponentBuilderImpl)first;
               coroutine = (TextSaveCoroutine)owner.receiver;
               i0_2 filter = TextSaveCoroutine.fileFilter;
               // Only files accepted by the shared filter are removed from this directory. The
               // next three directories are emptied completely.
               Iterator files = ReportFiles.toList(((File)coroutine.fileStore.directory).listFiles(filter)).iterator();

               while(files.hasNext()) {
                  ((File)files.next()).delete();
               }

               reportFiles = ((TextSaveCoroutine)owner.receiver).reports.persistence.storage;
               FileDeleter.deleteAll(ReportFiles.toList((File[])((File)reportFiles.primaryDir).listFiles()));
               FileDeleter.deleteAll(ReportFiles.toList((File[])((File)reportFiles.secondaryDir).listFiles()));
               FileDeleter.deleteAll(ReportFiles.toList((File[])((File)reportFiles.extraDir).listFiles()));
               ((TextSaveCoroutine)owner.receiver).reportsHandledSource.trySetResult((Object)null);
               task = Tasks.forResult((Object)null);
            } else {
               if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                  Log.d("FirebaseCrashlytics", "Sending cached crash reports...", (Throwable)null);
               }

               enabled = (Boolean)second;
               collection = ((TextSaveCoroutine)((ServiceComponentBuilderImpl)first).receiver).dataCollection;
               if (enabled) {
                  // Completing the approval source lets the waiting send continue, which then runs
                  // on the worker executor.
                  collection.approvalSource.trySetResult((Object)null);
                  Executor executor = (Executor)((TextSaveCoroutine)((ServiceComponentBuilderImpl)first).receiver).worker.executor;
                  task = ((Task)((ServiceComponentBuilderImpl)first).argument).onSuccessTask(executor, new ServiceComponentBuilderImpl(this, executor, 24));
               } else {
                  collection.getClass();
                  throw new IllegalStateException("An invalid data collection token was used.");
               }
            }

            break;
         default:
            task = StoreLinkFragment.execute((StoreLinkFragment)first, (ClickListener5)second);
      }

      return task;
   }

   @Override
   public final Object call() throws IOException {
      Object result;
      int kind;
      Object first;
      kind = this.kind;
      first = this.first;
      Object second = this.second;
      switch (kind) {
         case 0:
            // Deletes or updates one ScannedQrEntity, depending on the adapter held in first,
            // inside a transaction. A thrown error rolls it back.
            Object database = ((FragmentComponentBuilderImpl)first).database;
            ((RoomDatabase)database).beginTransaction();

            try {
               ((EntityDeletionOrUpdateAdapter)((FragmentComponentBuilderImpl)first).entityAdapter).handle((ScannedQrEntity)second);
               ((RoomDatabase)((FragmentComponentBuilderImpl)first).database).setTransactionSuccessful();
            } finally {
               ((RoomDatabase)database).endTransaction();
            }

            return Unit.INSTANCE;
         case 1:
            // Blocking network read. It must run off the main thread, and an IOException passes
            // out of call.
            second = BitmapFactory.decodeStream(((URL)second).openStream());
            ((Bitmap)second).setDensity(160);
            result = new BitmapDrawable(Resources.getSystem(), (Bitmap)second);
            break;
         case 2:
            result = this.runTask();
            break;
         case 3:
            // Submits the text and returns null, so callers get no result to wait on.
            TextSaveCoroutine.submit((TextSaveCoroutine)first, (String)second);
            result = null;
            break;
         case 4:
            result = this.runTask();
            break;
         default:
            Uri uri = (Uri)second;
            // A null uri keeps the processor's current uri rather than clearing it.
            if (uri != null) {
               ((UriProcessor)first).uri = uri;
            }

            result = UriProcessor.process((UriProcessor)first);
      }

      return result;
   }
}
