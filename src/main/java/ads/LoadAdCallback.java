package ads;

import app.holders.AdStatus;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Result callback for a reload started by ReloadingAdListener; mode decides how a failed load is
 * written back to the owner's holder.
 */
public final class LoadAdCallback extends d_2 {
    // 0: reload after the ad was closed, 1: reload after the ad failed to show
    public final int mode;

    public LoadAdCallback(ReloadingAdListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final ReloadingAdListener owner;

    @Override
    public final void M(InterstitialAd interstitialAd) {
        // Both modes store the ad and status before notifying the listener, so the holder is
        // already filled when the listener runs.
        switch (mode) {
            case 0:
                owner.adHolder.ad = interstitialAd;
                owner.adHolder.status = AdStatus.AD_LOADED;
                owner.listener.M(interstitialAd);
                break;
            default:
                owner.adHolder.ad = interstitialAd;
                owner.adHolder.status = AdStatus.AD_LOADED;
                owner.listener.M(interstitialAd);
        }
    }
    @Override
    public final void I(LoadAdError loadAdError) {
        // Only mode 0 clears the held ad; mode 1 leaves the previous ad in the holder.
        switch (mode) {
            case 0:
                ReloadingAdListener reloadingAdListener = owner;
                reloadingAdListener.adHolder.ad = null;
                reloadingAdListener.adHolder.status = AdStatus.AD_INIT;
                reloadingAdListener.listener.I(loadAdError);
                break;
            default:
                owner.listener.I(loadAdError);
        }
    }
    @Override
    public final void J(AdError adError) {
        switch (mode) {
            case 0:
                owner.listener.J(adError);
                break;
            default:
                owner.listener.J(adError);

        }
    }
}
