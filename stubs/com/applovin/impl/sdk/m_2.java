// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.impl.sdk;

public class m_2 {
    public static void b(Object p0, Object p1) {
    }
}
