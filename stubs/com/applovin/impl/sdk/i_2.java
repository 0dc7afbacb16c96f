// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.impl.sdk;

public class i_2 {
    public static void a(Object p0, Object p1) {
    }

    public static void d(Object p0, Object p1) {
    }
}
