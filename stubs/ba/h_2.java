// Stand-in for Firebase (not rebuilt here): FirebaseApp under its obfuscated name
// (g = initializeApp, d = getInstance, c = get a component). Its only component is Remote Config.
package ba;

import android.content.Context;

public final class h_2 {
    private static h_2 instance;
    public final Context a;
    private final yc.h_2 remoteConfigComponent;

    private h_2(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.remoteConfigComponent = new yc.h_2(this.a);
    }

    public static synchronized h_2 g(Context context) {
        if (instance == null) {
            instance = new h_2(context);
        }
        return instance;
    }

    public static synchronized h_2 d() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public <T> T c(Class<T> component) {
        return component == yc.h_2.class ? component.cast(remoteConfigComponent) : null;
    }
}
