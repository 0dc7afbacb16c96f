package ads;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import analytics.NativeAdLoadCallback;

import app.holders.AdStatus;
import app.holders.NativeAdHolder;

/**
 * Wraps each loaded native ad in a NativeAdHolder before forwarding it; every other event passes
 * straight through.
 */
public final class NativeAdListener extends d_2 {
    public final d_2 listener;
    public final int index;

    public NativeAdListener(NativeAdLoadCallback nativeAdLoadCallback, int index) {
        this.listener = nativeAdLoadCallback;
        this.index = index;
    }
    @Override
    public final void S(NativeAd nativeAd) {
        NativeAdHolder nativeAdHolder = new NativeAdHolder(3);
        // index becomes layoutId, which populateNativeAd inflates, so callers must pass a layout
        // resource id.
        nativeAdHolder.layoutId = this.index;
        nativeAdHolder.nativeAd = nativeAd;
        nativeAdHolder.status = AdStatus.AD_LOADED;
        this.listener.O(nativeAdHolder);
    }
    @Override
    public final void G() {
        this.listener.G();
    }
    @Override
    public final void J(AdError adError) {
        this.listener.J(adError);
    }
    @Override
    public final void I(LoadAdError loadAdError) {
        this.listener.I(loadAdError);
    }
}
