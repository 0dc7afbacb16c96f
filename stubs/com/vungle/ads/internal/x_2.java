// Stand-in for the Vungle (Liftoff) SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.vungle.ads.internal;

public class x_2 {
    public static void e(Object p0, Object p1) {
    }
}
