// Stand-in for a Google datatransport (Firebase) internal merged into app.tasks2.TaskDispatcher (not rebuilt here): called members only, no behaviour.
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LogEventRepository {
    public Object clock;
    public Config config;

    public static final class Config {
        public long maxAgeMs;
    }

    public Object inTransaction(Object step) {
        return null;
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public static Object tryWithCursor(Cursor cursor, Object callback) {
        return null;
    }
}
