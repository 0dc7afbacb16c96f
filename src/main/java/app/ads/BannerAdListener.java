/*
 * Carries the banner's views and callback so that its two overridden events can act on them; all
 * other banner events keep AdListener's default behaviour.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.ads.qtonz.admob.AppOpenManager;
import com.bumptech.glide.d_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner events of AdManager.loadBannerAd: a failed load stops and hides the shimmer placeholder
 * and tells the callback; a click is logged for the banner's ad unit.
 */
public final class BannerAdListener extends AdListener {
    public final AdController owner;
    public final ShimmerFrameLayout shimmer;
    public final FrameLayout container;
    public final d_2 callback;
    public final AdView adView;
    public final String adUnitId;

    public BannerAdListener(AdController owner, ShimmerFrameLayout shimmer, FrameLayout container, d_2 callback, AdView adView, String adUnitId) {
        this.owner = owner;
        this.shimmer = shimmer;
        this.container = container;
        this.callback = callback;
        this.adView = adView;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        shimmer.stopShimmer();
        // GONE rather than INVISIBLE, so the placeholder takes no layout space once the load has
        // failed.
        shimmer.setVisibility(View.GONE);
        callback.I(error);
    }

    @Override
    public final void onAdClicked() {
        // The AppOpenManager flag is set only when the owner's isClickTracked is true; the
        // callback's G and the click report run either way.
        if (owner.isClickTracked) {
            AppOpenManager.c().f = true;
        }
        callback.G();
        d_2.A(adView.getContext(), adUnitId);
    }
}
