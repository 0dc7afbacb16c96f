/*
 * Handles the result of a rewarded ad load in one of two modes, fixed by the constructor. Mode 0
 * hands the ad to a load listener and stores it on the controller. Mode 1 stores it, then either
 * grants the reward at once to premium users or shows the ad through a RewardedFullScreenCallback
 * and a RewardListenerWrapper. On failure both modes clear the controller's rewarded ad, and mode
 * 1 also resets the showing flag and dismisses the loading dialog.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import analytics.AdLoadCallback;
import analytics.RewardedAdCallback;
import premium.PremiumStatus;
import app.adcallback.AdRewardCallback;

public final class RewardedAdLoader extends RewardedAdLoadCallback {

    public final AdController owner;

    /**
     * Typed Object because each constructor stores a different callback type; the methods cast it
     * by mode, so mode and listener type must match.
     */
    public final Object listener;

    public final Context context;
    // 0: load only and report to the listener, 1: load and show right away
    public final int mode;

    public RewardedAdLoader(AdController owner, AdLoadCallback listener, Context context) {
        this.mode = 0;
        this.owner = owner;
        this.listener = listener;
        this.context = context;
    }

    /**
     * The listener passed here is later cast to AdRewardCallback, so it must also implement that
     * type or the cast throws.
     */
    public RewardedAdLoader(AdController owner, Context context, RewardedAdCallback listener) {
        this.mode = 1;
        this.owner = owner;
        this.context = context;
        this.listener = listener;
    }

    public final void handleLoaded(RewardedAd ad) {
        int mode = this.mode;
        Object listener = this.listener;
        Context context = this.context;
        AdController owner = this.owner;
        switch (mode) {
            case 0:
                d_2 adListener = (d_2) listener;
                adListener.R(ad);
                owner.rewardedAd = ad;
                // The fourth PaidEventListener argument differs by path: 2 for mode 0, 3 for mode
                // 1, and 1 in RewardedLoadCallback.
                ad.setOnPaidEventListener(new PaidEventListener(this, context, ad, 2));
                break;
            default:
                Log.e("RewardedAd", "onAdLoaded");
                // Set before any show attempt, so a caller checking isRewardedShowing sees the
                // controller busy during the hand-off.
                owner.isRewardedShowing = true;
                owner.rewardedAd = ad;
                ad.setOnPaidEventListener(new PaidEventListener(this, context, ad, 3));

                // Mode 1 needs the constructor's Context to be an Activity; otherwise this cast
                // throws.
                Activity activity = (Activity) context;
                AdRewardCallback adRewardCallback = (AdRewardCallback) listener;
                PremiumStatus manager = PremiumStatus.getInstance();

                // Premium users get the reward with a null RewardItem and no ad is shown; the
                // loaded ad stays stored on the controller.
                if (manager.isPremium) {
                    adRewardCallback.onUserEarnedReward(null);
                } else {
                    RewardedAd btn = owner.rewardedAd;
                    // With no stored ad, a new load is started with the controller's rewarded unit
                    // id and the caller is told this attempt failed.
                    if (btn == null) {
                        owner.loadRewardedAd(activity, owner.rewardedAdUnitId);
                        adRewardCallback.onFailed();
                    } else {
                        // The full-screen callback is set before show so that the dismiss, failure
                        // and click events reach it.
                        btn.setFullScreenContentCallback(new RewardedFullScreenCallback(owner, activity, adRewardCallback));
                        // RewardListenerWrapper in mode 0 forwards the earned reward to the same
                        // callback.
                        owner.rewardedAd.show(activity, new RewardListenerWrapper(adRewardCallback, 0));
                    }
                }
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        int mode = this.mode;
        AdController owner = this.owner;
        Object listener = this.listener;
        switch (mode) {
            case 0:
                d_2 adListener = (d_2) listener;
                adListener.I(error);
                // Clearing the stored ad means later show attempts find no ad rather than an old
                // one.
                this.owner.rewardedAd = null;
                break;
            default:
                AdRewardCallback adRewardCallback = (AdRewardCallback) listener;
                int errCode = error.getCode();
                // The caller hears of the failure before the controller's state is reset below.
                adRewardCallback.onFailed();

                Log.e("RewardedAd", "onRewardedAdFailedToShow");
                this.owner.rewardedAd = null;
                owner.isRewardedShowing = false;

                Context context = this.context;
                Dialog dialog = owner.loadingDialog;
                // The dialog is dismissed only while it is showing and the activity is not
                // destroyed, because dismissing a dialog of a destroyed activity can throw.
                if (dialog != null && dialog.isShowing()) {
                    Activity act = (Activity) context;
                    boolean destroyed = act.isDestroyed();
                    if (!destroyed) {
                        Dialog dialogB = owner.loadingDialog;
                        dialogB.dismiss();
                    }
                }
                break;
        }
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // Both modes go through handleLoaded, which splits by mode itself.
        switch (this.mode) {
            case 0:
                handleLoaded(ad);
                break;
            default:
                handleLoaded(ad);
                break;
        }
    }
}
