package ads;

import android.util.Log;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import analytics.AdLoadCallback;

import app.holders.AdHolder;
import app.holders.AdStatus;

/**
 * Fills the shared AdHolder when an interstitial loads and hands that same holder on to the
 * listener.
 */
public final class InterstitialLoadListener extends d_2 {
    public final AdHolder adHolder;
    public final d_2 listener;

    public InterstitialLoadListener(AdHolder adHolder, AdLoadCallback adLoadCallback) {
        this.adHolder = adHolder;
        this.listener = adLoadCallback;
    }
    @Override
    public final void M(InterstitialAd interstitialAd) {
        // The holder is updated before notifying, so the listener sees the new ad and status.
        this.adHolder.ad = interstitialAd;
        this.adHolder.status = AdStatus.AD_LOADED;
        this.listener.L(this.adHolder);
    }

    @Override
    public final void I(LoadAdError loadAdError) {
        // A failed load leaves the holder untouched; only the listener hears of it.
        Log.d("QtonzAd", "Admob onAdFailedToLoad");
        this.listener.I(loadAdError);
    }

    @Override
    public final void J(AdError adError) {
        Log.d("QtonzAd", "Admob onAdFailedToShow");
        this.listener.J(adError);
    }
}
