// Stand-in for the Vungle (Liftoff) SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.vungle.ads;

public class s_2 {
    public static void c(Object p0) {
    }
}
