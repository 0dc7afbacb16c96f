// Stand-in for the ironSource SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.ironsource.sdk.controller;

public class v_2 {
    public static void i(Object p0, Object p1) {
    }

    public static class r_2 {
        public static void a(Object p0, Object p1) {
        }
    }
}
