// Stand-in for the Vungle (Liftoff) SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.vungle.ads.internal.util;

public class i_2 {
    public static void b(Object p0) {
    }
}
