package androidx.fragment.app;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdListener;
import app.ads.AdController;

/**
 * The own ad manager's native-ad loaded listener: hands the loaded ad to the caller's listener.
 * Its companion for clicks and failures is BannerAdListener2, built with the same arguments.
 */
public final class g_2 implements NativeAd.OnNativeAdLoadedListener {
    public final AdController owner;
    public final NativeAdListener listener;
    public final Context context;
    public final String placement;

    public g_2(AdController owner, NativeAdListener listener, Context context, String placement) {
        this.owner = owner;
        this.listener = listener;
        this.context = context;
        this.placement = placement;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.listener.S(nativeAd);
    }
}
