// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.impl.sdk;

public class b0_2 {
    public static void B() {
    }

    public static void D() {
    }

    public static void o() {
    }
}
