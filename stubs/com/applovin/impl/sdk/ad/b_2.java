// Stand-in for the AppLovin SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.applovin.impl.sdk.ad;

public class b_2 {
    public static void C(Object p0, Object p1) {
    }
}
