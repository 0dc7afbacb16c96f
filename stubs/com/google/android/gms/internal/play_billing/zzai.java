// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. Billing's immutable list (zzk = empty list).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;

public class zzai extends ArrayList<Object> {
    public static zzai zzk() {
        return new zzai();
    }
}
