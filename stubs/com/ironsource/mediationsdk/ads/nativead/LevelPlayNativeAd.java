// Stand-in for the ironSource SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public static void b(Object p0, Object p1) {
    }

    public static void d(Object p0) {
    }
}
