// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.impl.sdk;

public class e_2 {
    public static class b_2 {
    }
}
