// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.impl.sdk;

public class f_2 {
    public static void b(Object p0, Object p1) {
    }

    public static class a {
    }
}
