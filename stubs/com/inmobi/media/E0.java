// Stand-in for the InMobi SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.inmobi.media;

public class E0 {
    public static void b(Object p0, Object p1) {
    }

    public static void c(Object p0, Object p1) {
    }

    public static void d(Object p0) {
    }
}
