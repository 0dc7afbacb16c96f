// Stand-in for the Facebook SDK (not rebuilt here): a static bucket of app-event and instrumentation helpers; no behaviour.
package com.facebook.appevents;

public final class g_2 {
    public static void t(Object stringCompanion) {
    }

    /** InstrumentData for a crash; b() saves it. */
    public static g_2 e(Throwable t, Object type) {
        return new g_2();
    }

    public void b() {
    }
}
