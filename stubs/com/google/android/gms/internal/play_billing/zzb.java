// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. Billing's logging and bundle helper
// (zze reads the result of an intent; zzj/zzk/zzl log).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import com.android.billingclient.api.BillingResult;

public final class zzb {
    private zzb() {
    }

    public static BillingResult zze(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            return new BillingResult(6, "An internal error occurred.");
        }
        return new BillingResult(intent.getExtras().getInt("RESPONSE_CODE", 6), intent.getExtras().getString("DEBUG_MESSAGE", ""));
    }

    public static void zzj(String tag, String message) {
    }

    public static void zzk(String tag, String message) {
    }

    public static void zzl(String tag, String message, Throwable t) {
    }
}
