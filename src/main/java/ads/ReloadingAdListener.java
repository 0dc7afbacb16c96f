package ads;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.AdError;

import app.ads.AdController;

import analytics.AdLoadCallback;

import app.holders.AdHolder;

/**
 * Forwards every event to listener, and after H or J starts loading a replacement interstitial for
 * the same ad unit.
 */
public final class ReloadingAdListener extends d_2 {
    public final Context context;
    public final AdHolder adHolder;
    public final d_2 listener;

    public ReloadingAdListener(AdLoadCallback adLoadCallback, Context context, AdHolder adHolder) {
        this.listener = adLoadCallback;
        this.context = context;
        this.adHolder = adHolder;
    }

    @Override
    public final void N() {
        this.listener.N();
        Log.e("showintersialClickCount", "onInterstitialShow");
    }

    @Override
    public final void H() {
        Log.e("showintersialClickCount", "onAdClosed");
        this.listener.H();
        AdController adController = AdController.getInstance();
        Context context = this.context;
        // The unit id comes from the ad still held, so adHolder.ad must be non-null here or this
        // throws NullPointerException.
        String adUnitId = this.adHolder.ad.getAdUnitId();
        // Mode 0 makes LoadAdCallback clear the held ad if this reload fails.
        adController.loadInterstitialAd(context, adUnitId, new LoadAdCallback(this, 0));
    }

    @Override
    public final void J(AdError adError) {
        this.listener.J(adError);
        Log.e("showintersialClickCount", "onAdFailedToShow");
        AdController adController = AdController.getInstance();
        Context context = this.context;
        String adUnitId = this.adHolder.ad.getAdUnitId();
        // Mode 1 keeps the held ad if this reload fails.
        adController.loadInterstitialAd(context, adUnitId, new LoadAdCallback(this, 1));
    }

    @Override
    public final void G() {
        this.listener.G();
        Log.e("showintersialClickCount", "onAdClicked");
    }

    @Override
    public final void P() {
        Log.e("showintersialClickCount", "onNextAction");
        this.listener.P();
    }
}
