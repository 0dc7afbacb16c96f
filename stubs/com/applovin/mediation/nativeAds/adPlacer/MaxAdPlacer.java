// Stand-in for the AppLovin SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(Object p0, Object p1) {
    }

    public static void b(Object p0) {
    }

    public static void c(Object p0, Object p1, Object p2) {
    }
}
