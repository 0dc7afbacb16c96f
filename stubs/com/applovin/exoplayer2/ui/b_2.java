// Stand-in for the AppLovin SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.applovin.exoplayer2.ui;

public class b_2 {
    public static void a(Object p0, Object p1) {
    }

    public static void b(Object p0) {
    }
}
