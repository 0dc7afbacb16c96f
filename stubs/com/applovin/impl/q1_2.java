// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.impl;

public class q1_2 {
    public static class a {
        public static void g(Object p0, Object p1) {
        }
    }
}
