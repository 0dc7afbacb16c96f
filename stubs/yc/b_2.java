// Stand-in for Firebase Remote Config (not rebuilt here): FirebaseRemoteConfig under its obfuscated
// name (f = fetch handler, c = executor). Nothing is fetched from a server.
package yc;

import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.concurrent.Executor;

public final class b_2 extends FirebaseRemoteConfig {
    public final zc.d_2 f;
    public final Executor c = Runnable::run;

    b_2(Context context) {
        this.f = new zc.d_2(context);
    }
}
