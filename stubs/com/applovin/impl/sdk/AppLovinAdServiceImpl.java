// Stand-in for the AppLovin SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void c(Object p0, Object p1) {
    }
}
