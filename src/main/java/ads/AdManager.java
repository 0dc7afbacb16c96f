package ads;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.i_2;
import androidx.fragment.app.g_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ads.qtonz.admob.AppOpenManager;
import com.bumptech.glide.d_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.mbitqrco.qrcodegeneratorscanner.R;

import app.ads.AdController;
import app.ads.BannerAdListener;
import app.ads.BannerAdListener2;
import app.ads.DialogClickListener;
import app.ads.RewardedAdLoader;

import analytics.NativeAdLoadCallback;
import analytics.RewardedAdCallback;

import adconfig.AdConfig2;
import app.holders.NativeAdHolder;
import premium.PremiumStatus;
import app.ui.LoadingDialog;

/**
 * Process-wide singleton; MyApplication sets application and context, and each method casts them
 * to what it expects.
 */
public final class AdManager {
    public static volatile AdManager instance;
    public Object application;
    public Object context;
    public boolean purchaseUpdatesEnabled;
    public final Object billing;

    /**
     * synchronized ensures only one instance is created across threads; getInstance always uses
     * the no-argument constructor.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public AdManager() {
        this.billing = Boolean.FALSE;
        this.purchaseUpdatesEnabled = false;
    }

    /**
     * Requires application to be an Application and context an AdConfig2; anything else fails the
     * casts.
     */
    public final void initialize() {
        AdController adController = AdController.getInstance();
        Application application = (Application) this.application;
        AdConfig2 adConfig2 = (AdConfig2) this.context;
        adController.initialize(application, adConfig2.testDevices, adConfig2.tiktokToken);
        // The app-open manager is wired up only when the config enables it.
        if (Boolean.valueOf(((AdConfig2) this.context).isAppOpenEnabled).booleanValue()) {
            AppOpenManager appOpenManager = AppOpenManager.c();
            Application application2 = ((AdConfig2) this.context).application;
            String appOpenAdUnitId = ((AdConfig2) this.context).resumeId;
            appOpenManager.l = true;
            appOpenManager.o = false;
            appOpenManager.i = application2;
            application2.registerActivityLifecycleCallbacks(appOpenManager);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
            appOpenManager.g = appOpenAdUnitId;
        }
    }

    public static void loadNativeAd(Activity activity, String str, int i, NativeAdLoadCallback nativeAdLoadCallback) {
        AdController adController = AdController.getInstance();
        NativeAdListener nativeAdListener = new NativeAdListener(nativeAdLoadCallback, i);
        adController.getClass();
        // Premium users get a LoadAdError instead of a request, so the callback still receives an
        // outcome.
        if (PremiumStatus.getInstance().isPremium) {
            nativeAdListener.I(new LoadAdError(101, "isPremumUser", null, null, null));
        } else {
            final NativeAdOptions build = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build();
            new AdLoader.Builder(activity, str).forNativeAd(new g_2(adController, nativeAdListener, activity, str)).withAdListener(new BannerAdListener2(adController, nativeAdListener, activity, str)).withNativeAdOptions(build).build().loadAd(adController.buildAdRequest());
        }
    }

    public static void loadBannerAd(final Activity activity, final String adUnitId, final d_2 listener2) {
        AdController adController = AdController.getInstance();
        adController.getClass();
        // The activity layout must contain both containers; a missing one throws, and the catch
        // ends the call without notifying listener2.
        final FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.banner_container);
        final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) activity.findViewById(R.id.shimmer_container_banner);
        try {
            if (PremiumStatus.getInstance().isPremium) {
                shimmerFrameLayout.setVisibility(View.GONE);
                return;
            }
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            // start the shimmer animation if it is attached and not running yet
            shimmerFrameLayout.startShimmer();
            final AdView adView = new AdView(activity);
            adView.setAdUnitId(adUnitId);
            frameLayout.addView(adView);
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // The adaptive size takes width in dp: 1080 px at density 2.625 gives 411 dp.
            AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
            // Reserves the banner height in pixels, rounded: 60 dp at density 2.625 gives
            // (int)(157.5 + 0.5) = 158 px.
            shimmerFrameLayout.getLayoutParams().height = (int) ((((float) currentOrientationAnchoredAdaptiveBannerAdSize.getHeight()) * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
            adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
            // Layer type 1 renders the ad view in software.
            adView.setLayerType(1, null);
            adView.setAdListener(new BannerAdListener(adController, shimmerFrameLayout, frameLayout, listener2, adView, adUnitId));
            adView.loadAd(adController.buildAdRequest());
        } catch (Exception unused) {
        }
    }

    /**
     * For premium users this returns without touching the callback.
     */
    public static void showRewardedAd(Context context, String str, RewardedAdCallback rewardedAdCallback) {
        AdController adController = AdController.getInstance();
        adController.getClass();
        if (!PremiumStatus.getInstance().isPremium) {
            adController.rewardedAdUnitId = str;
            try {
                // Any dialog still showing is dismissed first, so only one loading dialog is open.
                Dialog dialog = adController.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    adController.loadingDialog.dismiss();
                }
                adController.loadingDialog = new LoadingDialog((Activity) context);
                try {
                    adController.loadingDialog.show();
                    AppOpenManager.c().n = true;
                } catch (Exception unused) {
                    // If the dialog cannot be shown, the user is asked to retry and no ad is
                    // requested.
                    rewardedAdCallback.onFailed();
                    return;
                }
            } catch (Exception e) {
                adController.loadingDialog = null;
                e.printStackTrace();
                rewardedAdCallback.onFailed();
                return;
            }
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one; the task fires after 7000 ms.
            new Handler().postDelayed(new i_2(adController, 10), 7000);
            ((ImageView) adController.loadingDialog.closeButton).setOnClickListener(new DialogClickListener(adController, context, rewardedAdCallback, 0));
            RewardedAd.load(context, str, adController.buildAdRequest(), new RewardedAdLoader(adController, context, rewardedAdCallback));
        }
    }

    public static void populateNativeAd(FragmentActivity context, NativeAdHolder nativeAdHolder, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout) {
        try {
            // An empty holder only hides the shimmer and leaves the ad container unchanged.
            if (nativeAdHolder.nativeAd == null) {
                shimmerFrameLayout.setVisibility(View.GONE);
                return;
            }
            // The layout root must be a NativeAdView; otherwise the cast throws before any view
            // changes and the catch leaves everything as it was.
            NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(context).inflate(nativeAdHolder.layoutId, null);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            AdController.getInstance();
            AdController.populateNativeAdView(nativeAdHolder.nativeAd, nativeAdView);
            // Clearing first leaves the container holding exactly one ad view.
            frameLayout.removeAllViews();
            frameLayout.addView(nativeAdView);
        } catch (Exception unused) {
        }
    }
}
