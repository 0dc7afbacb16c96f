/*
 * Tracks a rewarded ad while it is full screen and keeps the controller's state in step. On show
 * it sets the controller's showing flag and the app-open manager's n flag, saves the ad unit id
 * and drops the controller's reference. On dismissal or a failed show it clears the showing flag,
 * closes the loading dialog and tells the reward callback that the flow closed or failed.
 * Dismissal also clears n again.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.ads.qtonz.admob.AppOpenManager;
import com.bumptech.glide.d_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.adcallback.AdRewardCallback;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {


    public final AdController owner;
    public final Activity activity;
    public final AdRewardCallback listener;
    /**
     * Filled in onAdShowedFullScreenContent just before owner.rewardedAd is set to null, so clicks
     * after the show can still name the ad unit.
     */
    private String shownAdUnitId;

    public RewardedFullScreenCallback(AdController owner, Activity activity, AdRewardCallback listener) {
        this.owner = owner;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdController owner = this.owner;
        boolean tracked = owner.isClickTracked;
        if (tracked) {
            AppOpenManager.c().f = true;
        }
        RewardedAd btn = owner.rewardedAd;
        // Reads the owner's current rewarded ad when the click happens, or the unit id kept at show
        // time once the owner has dropped it.
        String idAd = btn != null ? btn.getAdUnitId() : this.shownAdUnitId;
        d_2.A(this.activity, idAd);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();

        AdController owner = this.owner;
        // Cleared before the listener runs, so a listener that starts another rewarded flow finds
        // the controller idle.
        owner.isRewardedShowing = false;

        Context context = this.activity;
        Dialog dialog = owner.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Activity act = (Activity) context;
            boolean destroyed = act.isDestroyed();
            if (!destroyed) {
                Dialog dialogB = owner.loadingDialog;
                dialogB.dismiss();
            }
        }

        AdRewardCallback listener = this.listener;
        if (listener != null) {
            listener.onRewardFlowClosed();
        }
        // Reset after the listener has run; onAdShowedFullScreenContent set it to true.
        AppOpenManager.c().n = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);

        AdController owner = this.owner;
        owner.isRewardedShowing = false;

        Context context = this.activity;
        Dialog dialog = owner.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Activity act = (Activity) context;
            boolean destroyed = act.isDestroyed();
            if (!destroyed) {
                Dialog dialogB = owner.loadingDialog;
                dialogB.dismiss();
            }
        }

        AdRewardCallback listener = this.listener;
        if (listener != null) {
            int err = adError.getCode();
            // A failed show only reports onFailed; n is left alone because it is set only once a
            // show succeeds.
            listener.onFailed();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdController owner = this.owner;
        owner.isRewardedShowing = true;
        AppOpenManager.c().n = true;
        if (owner.rewardedAd != null) {
            this.shownAdUnitId = owner.rewardedAd.getAdUnitId();
        }
        // A rewarded ad can be shown once, so the controller drops it here and the next show needs
        // a new load.
        owner.rewardedAd = null;
    }
}
