// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.exoplayer2.ui;

public class b_2 {
    public static void a(Object p0, Object p1) {
    }

    public static void b(Object p0) {
    }
}
