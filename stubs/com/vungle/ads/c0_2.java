// Stand-in for the Vungle (Liftoff) SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.vungle.ads;

public class c0_2 {
    public static void f(Object p0, Object p1) {
    }
}
