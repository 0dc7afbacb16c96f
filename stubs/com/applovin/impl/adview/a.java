// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.impl.adview;

public class a {
    public static void e(Object p0, Object p1) {
    }

    public static void f(Object p0, Object p1) {
    }

    public static void n(Object p0, Object p1) {
    }

    public static void r(Object p0, Object p1) {
    }
}
