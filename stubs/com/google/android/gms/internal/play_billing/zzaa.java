// Stand-in for Google Play Billing (not rebuilt here): its precondition helper (zzc = checkNotNull).
package com.google.android.gms.internal.play_billing;

public final class zzaa {
    private zzaa() {
    }

    public static Object zzc(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
