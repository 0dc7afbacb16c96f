// Stand-in for the Google Mobile Ads SDK (not rebuilt here): an ad never fills.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }

    /** Reports the answer every load gets here (code 3, no fill) the way the SDK does: later, on the main thread. */
    public static void postNoFill(java.util.function.Consumer<LoadAdError> listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null)));
    }
}
