// Stand-in for the AppLovin SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.applovin.impl.sdk;

public class m_2 {
    public static void b(Object p0, Object p1) {
    }
}
