// Stand-in for the ironSource SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.ironsource;

public class y_2 {
    public static void g(Object p0, Object p1, Object p2, Object p3) {
    }
}
