// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void a(Object p0, Object p1) {
    }

    public static void b(Object p0) {
    }
}
