// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static void C(Object p0, Object p1) {
    }
}
