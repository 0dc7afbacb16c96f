package app.holders;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** A loaded interstitial and its status, shared between the loader and the show path. */
public final class AdHolder {
    public final int kind;
    public InterstitialAd ad;
    public AdStatus status = AdStatus.AD_INIT;

    public AdHolder(int kind) {
        this.kind = kind;
    }
}
