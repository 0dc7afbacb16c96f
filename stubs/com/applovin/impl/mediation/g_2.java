// Stand-in for the AppLovin SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.applovin.impl.mediation;

public class g_2 {
    public static String c(Object adapter) {
        return null;
    }
}
