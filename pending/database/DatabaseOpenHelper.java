package database;

import java.io.Closeable;

/**
 * Closeable, so callers can release the helper with try-with-resources.
 */
public interface DatabaseOpenHelper extends Closeable {
    String getDatabaseName();

    SqlDatabase getWritableDatabase();

    SqlDatabase getReadableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
