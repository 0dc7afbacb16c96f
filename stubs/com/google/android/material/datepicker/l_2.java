// Stand-in for a Material Components internal under its obfuscated name (merged by the optimizer
// into the click-listener group com.applovin.mediation.nativeAds.a; not reachable from the app).
package com.google.android.material.datepicker;

public class l_2<T> {
    public static int A;

    public void c() {
    }
}
