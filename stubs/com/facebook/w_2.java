// Stand-in for the Facebook SDK (not rebuilt here): FacebookSdk under its obfuscated name (f = client token, j = sdkInitialize, a() = application context); no behaviour.
package com.facebook;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

public final class w_2 {
    public static final w_2 a_4 = new w_2();
    /** The client token. */
    public static String f;
    /** The request code of the login activity. */
    public static int i = 64206;
    /** Whether the SDK is initialised; never here. */
    public static final AtomicBoolean o = new AtomicBoolean(false);
    private static Context applicationContext;

    public static synchronized void j(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context a() {
        return applicationContext;
    }

    /** The application id. */
    public static String b() {
        return null;
    }

    /** Whether event usage is limited. */
    public static boolean f(Context context) {
        return false;
    }

    public static boolean h(k0_2 behavior) {
        return false;
    }
}
