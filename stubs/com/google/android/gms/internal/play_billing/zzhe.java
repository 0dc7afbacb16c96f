// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. A billing internal read only by AppHelper's function group.
package com.google.android.gms.internal.play_billing;

public class zzhe {
    public Object zzc() {
        return null;
    }
}
