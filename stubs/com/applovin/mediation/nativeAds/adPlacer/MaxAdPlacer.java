// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(Object p0, Object p1) {
    }

    public static void b(Object p0) {
    }

    public static void c(Object p0, Object p1, Object p2) {
    }
}
