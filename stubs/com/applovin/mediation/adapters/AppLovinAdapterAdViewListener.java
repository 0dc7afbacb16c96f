// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.mediation.adapters;

public class AppLovinAdapterAdViewListener {
    public static void a(Object p0, Object p1) {
    }
}
