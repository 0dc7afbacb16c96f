// Stand-in for Google Play Billing (not rebuilt here): answers unpaid. Billing's logging and bundle helper
// (zze/zzb/zzg read a reply, zzc builds query extras, zzj/zzk/zzl log).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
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

    /** The response code in a service reply (6, error, when it has none). */
    public static int zzb(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 0);
    }

    /** The debug message in a service reply. */
    public static String zzg(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    /** The extra parameters of a purchases query. */
    public static Bundle zzc(boolean extendedApi, boolean pendingSubscriptions, boolean enablePendingPurchases,
            boolean enablePendingSubscriptions, String libraryVersion) {
        Bundle bundle = new Bundle();
        bundle.putString("playBillingLibraryVersion", libraryVersion);
        if (enablePendingPurchases && extendedApi) {
            bundle.putBoolean("enablePendingPurchases", true);
        }
        if (enablePendingSubscriptions && pendingSubscriptions) {
            bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
        }
        return bundle;
    }

    public static void zzj(String tag, String message) {
    }

    public static void zzk(String tag, String message) {
    }

    public static void zzl(String tag, String message, Throwable t) {
    }
}
