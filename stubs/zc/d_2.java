// Stand-in for Firebase Remote Config (not rebuilt here): ConfigFetchHandler under its obfuscated
// name (h = metadata with its preferences a, f = fetched-config cache whose b() reads it,
// c = executor, j = default minimum fetch interval in seconds).
package zc;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

public final class d_2 {
    public static final long j = 43200L;
    public final Metadata h;
    public final Cache f = new Cache();
    public final Executor c = Runnable::run;

    public d_2(Context context) {
        this.h = new Metadata(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
    }

    public static final class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences a) {
            this.a = a;
        }
    }

    public static final class Cache {
        /** The cached fetched config: none. */
        public Task<Object> b() {
            return Tasks.forResult(null);
        }
    }
}
