// Stand-in for the Adjust SDK (not rebuilt here): nothing is tracked or sent. An internal that only a dispatch table calls.
package com.adjust.sdk;

public class ActivityHandler {
    public static void a(ActivityHandler handler, boolean enabled) {
    }

    public static void b(ActivityHandler handler) {
    }
}
