package database;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

/**
 * Closeable, so callers can release the helper with try-with-resources.
 */
public interface DatabaseOpenHelper extends Closeable {
    String getDatabaseName();

    SupportSQLiteDatabase getWritableDatabase();

    SupportSQLiteDatabase getReadableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
