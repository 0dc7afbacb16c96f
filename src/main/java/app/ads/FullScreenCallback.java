/*
 * Holds the owner controller, the activity context, the listener and the ad, so that each
 * full-screen event can update the shared ad state before notifying the listener. Dismissal and
 * show failure clean up in the same order: flags are reset, the dialog is dismissed, and then the
 * listener gets its event callback followed by P.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.ads.qtonz.admob.AppOpenManager;
import com.bumptech.glide.d_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Full-screen events of an interstitial shown by MyApplication.showInterstitialAd: the loading
 * dialog goes away, the pacing clock restarts on close, and the listener hears each event and
 * then P, the caller's next action.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final AdController owner;
    public final Context context;
    public final d_2 listener;
    public final InterstitialAd ad;
    public final int kind;

    public FullScreenCallback(AdController owner, Context context, d_2 listener, InterstitialAd ad, int kind) {
        this.owner = owner;
        this.context = context;
        this.listener = listener;
        this.ad = ad;
        this.kind = kind;
    }

    /**
     * Dismisses the dialog only while its activity is alive, because dismissing a dialog whose
     * activity window is gone can throw; context must be an Activity, or the cast fails.
     */
    private void dismissDialog() {
        if (owner.loadingDialog != null && owner.loadingDialog.isShowing()
                && !((Activity) context).isDestroyed()) {
            owner.loadingDialog.dismiss();
        }
    }

    @Override
    public final void onAdClicked() {
        if (owner.isClickTracked) {
            AppOpenManager.c().f = true;
        }
        // The click is reported with the ad's own unit id before the listener hears G.
        d_2.A(context, ad.getAdUnitId());
        listener.G();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.c().n = true;
        owner.adShowing = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        owner.adShowing = false;
        // Only a dismissal restarts the pacing clock; a failed show below leaves lastShownTime
        // unchanged.
        owner.lastShownTime = System.currentTimeMillis();
        AppOpenManager.c().n = false;
        dismissDialog();
        listener.H();
        listener.P();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.adShowing = false;
        AppOpenManager.c().n = false;
        dismissDialog();
        listener.J(adError);
        listener.P();
    }
}
