/*
 * Keeps one lazily created instance that holds the ad state shared by the listeners and runnables
 * referring to it as owner. initialize stores the application and its context. Interstitial and
 * rewarded loads send no request for premium users. The splash interstitial is shown at most once
 * per load: its full-screen callback clears it, resets adShowing and, on dismissal, records
 * lastShownTime for pacing.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.ads.qtonz.admob.AppOpenManager;
import com.bumptech.glide.d_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.List;

import app.dispatch.ObservingActivity;
import app.ui.LoadingDialog;
import premium.PremiumStatus;

/**
 * Process-wide ad state: the loading dialog, the interstitial pacing (intervalMs since
 * lastShownTime), the splash interstitial and the rewarded ad, and the loads behind them.
 */
public final class AdController {
    /**
     * Together with the synchronized getInstance, volatile makes every thread see the same single
     * instance once it has been created.
     */
    private static volatile AdController instance;

    public Application application;
    public List<String> testDevices;
    public String trackingToken;
    public boolean autoLoad;
    public boolean preloadEnabled;
    public boolean isClickTracked;

    public LoadingDialog loadingDialog;

    public long intervalMs;
    /**
     * Set to System.currentTimeMillis when a shown interstitial is dismissed, here or in
     * FullScreenCallback; a failed show leaves it unchanged.
     */
    public long lastShownTime;
    /**
     * True from the moment show is called until dismissal or a show failure; while it is true, a
     * second splash show takes the early return.
     */
    public boolean adShowing;
    public boolean adLoaded;

    public Handler timeoutHandler;
    public TaskRunnable timeoutRunnable;
    public InterstitialAd splashInterstitial;
    public boolean shouldShowWhenLoaded;
    public boolean isSplashFinished;

    public String rewardedAdUnitId;
    public RewardedAd rewardedAd;
    public boolean isRewardedShowing;

    /** The application context, and the last interstitial shown with the placement it was shown for. */
    public Context context;
    public InterstitialAd ad;
    public String placement;

    public static synchronized AdController getInstance() {
        if (instance == null) {
            instance = new AdController();
        }
        return instance;
    }

    public final void initialize(Application application, List<String> testDevices, String trackingToken) {
        this.application = application;
        // Keeps the application context rather than an activity, so the long-lived singleton holds
        // no activity alive.
        this.context = application.getApplicationContext();
        this.testDevices = testDevices;
        this.trackingToken = trackingToken;
    }

    public final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setNativeAd(nativeAd);
    }

    /** Premium users get a load error instead of a request; the listener hears every outcome. */
    public final void loadInterstitialAd(Context context, String adUnitId, final d_2 listener) {
        if (PremiumStatus.getInstance().isPremium) {
            listener.I(new LoadAdError(101, "isPremumUser", null, null, null));
            return;
        }
        InterstitialAd.load(context, adUnitId, buildAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Set on each successful interstitial load, before the listener receives the ad.
                adLoaded = true;
                listener.M(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("AdLoader", "loadInterstitialAd: " + error.getMessage());
                listener.I(error);
            }
        });
    }

    public final void loadRewardedAd(Activity activity, String adUnitId) {
        if (PremiumStatus.getInstance().isPremium) {
            // Premium users return silently: unlike loadInterstitialAd, no callback fires, and
            // rewardedAdUnitId keeps its previous value.
            return;
        }
        // Stored before the load starts, so it is set even if the load later fails.
        this.rewardedAdUnitId = adUnitId;
        RewardedAd.load(activity, adUnitId, buildAdRequest(), new RewardedLoadCallback(this, activity));
    }

    /** Shows the loaded splash interstitial; the listener's P moves the splash on afterwards. */
    public final void showSplashInterstitial(ObservingActivity activity, final d_2 listener) {
        final InterstitialAd ad = this.splashInterstitial;
        // Cancels any pending splash timeout first, so it cannot fire after the show decision has
        // been made.
        if (timeoutHandler != null && timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
        // Example: with splashInterstitial null, the listener gets only P and nothing is shown.
        if (ad == null || adShowing) {
            if (listener != null) {
                listener.P();
            }
            return;
        }
        // The callback is attached before show, so no full-screen event is missed.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AppOpenManager.c().n = true;
                if (listener != null) {
                    listener.N();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                adShowing = false;
                // Clearing the field makes the splash ad single-use; a later call then takes the
                // early P path.
                splashInterstitial = null;
                lastShownTime = System.currentTimeMillis();
                AppOpenManager.c().n = false;
                if (listener != null) {
                    listener.H();
                    listener.P();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                adShowing = false;
                splashInterstitial = null;
                AppOpenManager.c().n = false;
                if (listener != null) {
                    listener.J(adError);
                    listener.P();
                }
            }
        });
        // Set before show, so a call arriving while the ad is opening also takes the early return.
        adShowing = true;
        this.ad = ad;
        ad.show(activity);
    }
}
