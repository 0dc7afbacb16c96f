// Stand-in for the Vungle (Liftoff) SDK (not rebuilt here): an ad never fills. The full-screen ad under its obfuscated name: its
// load reports the failure to the listener set on it.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class m0_2 extends BaseAd {
    private BaseAdListener adListener;

    public m0_2(Context context, String placementId, AdConfig adConfig) {
    }

    public void setAdListener(BaseAdListener adListener) {
        this.adListener = adListener;
    }

    public void load(String adMarkup) {
        BaseAdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(this, new VungleError(10001, "No fill.")));
        }
    }
}
