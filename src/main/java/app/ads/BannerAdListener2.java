/*
 * Relays Mobile Ads SDK events for one ad to the owning controller and to an optional callback. A
 * click sets a flag on the app-open manager when the owner tracks clicks, then notifies the
 * callback and passes the stored context and placement on to d_2.A. Load failures go straight to
 * the callback.
 */
package app.ads;

import android.content.Context;

import com.ads.qtonz.admob.AppOpenManager;
import com.bumptech.glide.d_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.NativeAdListener;

public final class BannerAdListener2 extends AdListener {


    public final AdController owner;
    public final d_2 callback;
    public final Context context;
    public final String placement;

    public BannerAdListener2(AdController owner, NativeAdListener callback, Context context, String placement) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
        this.placement = placement;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdController owner = this.owner;
        // Reads isClickTracked at click time, so a change on the controller applies to later
        // clicks.
        boolean tracked = owner.isClickTracked;
        if (tracked) {
            AppOpenManager.c().f = true;
        }
        d_2 callback = this.callback;
        if (callback != null) {
            callback.G();
        }
        // Runs whether or not callback is null, so each click reaches d_2.A with this context and
        // placement.
        d_2.A(this.context, this.placement);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        d_2 callback = this.callback;
        callback.I(error);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        d_2 callback = this.callback;
        if (callback != null) {
            callback.getClass();
        }
    }
}
