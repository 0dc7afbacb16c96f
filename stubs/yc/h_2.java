// Stand-in for Firebase Remote Config (not rebuilt here): RemoteConfigComponent under its
// obfuscated name (c = the default FirebaseRemoteConfig).
package yc;

import android.content.Context;

public final class h_2 {
    private final b_2 defaultConfig;

    public h_2(Context context) {
        this.defaultConfig = new b_2(context);
    }

    public b_2 c() {
        return defaultConfig;
    }
}
