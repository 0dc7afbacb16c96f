// Stand-in for the Facebook SDK (not rebuilt here): AppEventStore under its obfuscated name; no behaviour.
package com.facebook.appevents;

public final class i_2 {
    public static void M(b_2 accessTokenAppId, u_2 appEvents) {
    }

    public static void I(Object reportId) {
    }
}
