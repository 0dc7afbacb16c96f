// Stand-in for the ironSource SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.ironsource;

public class y_2 {
    public static void g(Object p0, Object p1, Object p2, Object p3) {
    }
}
