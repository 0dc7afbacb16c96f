// Stand-in for the Adjust SDK (not rebuilt here): nothing is tracked or sent.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    public static void initSdk(AdjustConfig config) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
