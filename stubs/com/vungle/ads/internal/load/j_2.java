// Stand-in for the Vungle (Liftoff) SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.vungle.ads.internal.load;

public class j_2 {
    public static void a(Object p0) {
    }
}
