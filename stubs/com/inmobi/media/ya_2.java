// Stand-in for the InMobi SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.inmobi.media;

public class ya_2 {
    public static void a(Object p0) {
    }

    public static void a(Object p0, Object p1) {
    }

    public static void b(Object p0) {
    }
}
