// Stand-in for the Vungle (Liftoff) SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.vungle.ads.internal;

public class k1_2 {
    public static void a(Object p0, Object p1) {
    }
}
