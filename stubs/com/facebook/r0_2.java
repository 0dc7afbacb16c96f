// Stand-in for the Facebook SDK (not rebuilt here): a settings flag read by the crash shield; no behaviour.
package com.facebook;

public final class r0_2 {
    public static boolean c() {
        return false;
    }
}
