// Stand-in for the InMobi SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.inmobi.media;

public class a0_2 {
    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4) {
    }
}
