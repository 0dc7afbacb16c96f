// Stand-in for the AppLovin SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.applovin.impl;

public class q1_2 {
    public static class a {
        public static void g(Object p0, Object p1) {
        }
    }
}
