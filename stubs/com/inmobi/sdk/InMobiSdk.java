// Stand-in for the InMobi SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.inmobi.sdk;

public class InMobiSdk {
    public static void c(Object p0, Object p1) {
    }
}
