// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.impl.sdk;

public class q_2 {
    public static void a(Object p0, Object p1) {
    }

    public static void c(Object p0, Object p1) {
    }

    public static void e(Object p0, Object p1) {
    }
}
