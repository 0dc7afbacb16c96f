// Stand-in for the InMobi SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void c(Object p0, Object p1) {
    }
}
