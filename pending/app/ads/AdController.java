package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.dispatch.ObservingActivity;
import app.ui.LoadingDialog;

/**
 * The ad wrapper's singleton: loads interstitial and rewarded ads through the Mobile Ads SDK and
 * keeps the state the ad callbacks share (splash interstitial, rewarded ad, loading dialog,
 * interval). A load that fails is reported to the callback it was given.
 */
public final class AdController {

    private static AdController instance;

    public Context context;
    public Object testDevices;
    public Object trackingToken;
    public boolean autoLoad;
    public boolean preloadEnabled;

    /** Minimum time between two interstitials, and when the last one was shown. */
    public long intervalMs;
    public long lastShownTime;
    public boolean adShowing;
    public boolean adLoaded;

    public boolean isClickTracked;
    public boolean isSplashFinished;
    public boolean shouldShowWhenLoaded;
    public InterstitialAd splashInterstitial;
    public Handler timeoutHandler;
    public TaskRunnable timeoutRunnable;

    /** The last interstitial shown and the placement it was shown for. */
    public InterstitialAd ad;
    public String placement;

    public boolean isRewardedShowing;
    public RewardedAd rewardedAd;
    public String rewardedAdUnitId;
    public String rewardedPlacement;
    public LoadingDialog loadingDialog;

    public static synchronized AdController getInstance() {
        if (instance == null) {
            instance = new AdController();
        }
        return instance;
    }

    public void init(Context context, Object testDevices, Object trackingToken) {
        this.context = context.getApplicationContext();
        this.testDevices = testDevices;
        this.trackingToken = trackingToken;
    }

    public void initialize(Context context, Object testDevices, Object trackingToken) {
        init(context, testDevices, trackingToken);
    }

    public AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** Loads an interstitial; failure goes to callback.I, a loaded ad to callback.M. */
    public void loadInterstitialAd(Context context, String adUnitId, d_2 callback) {
        InterstitialAd.load(context, adUnitId, buildAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                adLoaded = false;
                callback.I(error);
            }

            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                adLoaded = true;
                callback.M(loaded);
            }
        });
    }

    /** Preloads a rewarded ad; RewardedLoadCallback stores it in rewardedAd. */
    public void loadRewardedAd(Activity activity, String adUnitId) {
        rewardedPlacement = adUnitId;
        RewardedAd.load(activity, adUnitId, buildAdRequest(), new RewardedLoadCallback(this, activity));
    }

    /** Shows the loaded splash interstitial, or closes at once (callback.P) when there is none. */
    public void showSplashInterstitial(ObservingActivity activity, d_2 callback) {
        InterstitialAd loaded = splashInterstitial;
        if (loaded == null) {
            callback.P();
            return;
        }
        splashInterstitial = null;
        loaded.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                adShowing = false;
                callback.P();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                adShowing = true;
                lastShownTime = System.currentTimeMillis();
            }
        });
        ad = loaded;
        loaded.show(activity);
    }

    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setNativeAd(nativeAd);
    }
}
