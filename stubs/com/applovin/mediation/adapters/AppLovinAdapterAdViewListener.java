// Stand-in for the AppLovin SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.applovin.mediation.adapters;

public class AppLovinAdapterAdViewListener {
    public static void a(Object p0, Object p1) {
    }
}
