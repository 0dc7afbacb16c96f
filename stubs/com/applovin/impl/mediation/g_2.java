// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.impl.mediation;

public class g_2 {
    public static String c(Object adapter) {
        return null;
    }
}
