/*
 * Runs one of two splash interstitial steps on the controller, picked by mode. Mode 0 checks
 * whether the ad is ready: it shows the ad if so, and otherwise sets shouldShowWhenLoaded so that
 * SplashInterstitialCallback shows it when it arrives. Mode 1 is the timeout: it marks the splash
 * finished, which makes later load results be ignored, then shows a loaded ad or, with no ad,
 * calls P on the callback.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.example.qrcodegeneratorscanner.activity.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.dispatch.ObservingActivity;
import analytics.AdLoadCallback;

/**
 * One runnable serves two jobs chosen by mode. The fields are Object and cast when it runs.
 */
public final class TaskRunnable implements Runnable {


    // 0: splash timeout check, 1: splash timeout reached
    public final int mode;
    /**
     * Set true in the constructor and never changed here; when false, a loaded ad is not shown.
     */
    public boolean running;
    /**
     * Holds the splash callback, which both modes cast to d_2.
     */
    public final Object reader;
    public final Object data;
    public final Object target;

    /**
     * Pass only 0 or 1 here. Any other value does nothing.
     */
    public TaskRunnable(AdController owner, SplashActivity activity, AdLoadCallback featureCallback, int mode) {
        this.mode = mode;
        this.target = owner;
        this.running = true;
        this.data = activity;
        this.reader = featureCallback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TaskRunnable runnable = this;

                AdController owner = (AdController) runnable.target;
                InterstitialAd ad = owner.splashInterstitial;
                if (ad != null) {
                    boolean isReady = runnable.running;
                    // data is cast to ObservingActivity before the show, so the activity passed in
                    // must be one.
                    Context context = (Context) runnable.data;
                    d_2 callback = (d_2) runnable.reader;
                    if (isReady) {
                        Log.e("Acme-Ads", "loadSplashInterstitialAds ==> 4");
                        owner.showSplashInterstitial((ObservingActivity) context, callback);
                    } else {
                        Log.e("Acme-Ads", "loadSplashInterstitialAds ==> 5");
                        callback.getClass();
                    }
                } else {
                    Log.e("Acme-Ads", "loadSplashInterstitialAds ==> 6");
                    owner.shouldShowWhenLoaded = true;
                }
                break;
            case 1:
                TaskRunnable timeoutRunnable = this;
                Log.e("Acme-Ads", "loadSplashInterstitialAds ==> 8");
                AdController owner2 = (AdController) timeoutRunnable.target;
                // Set before the checks below, so any load result that arrives afterwards is
                // dropped by SplashInterstitialCallback.
                owner2.isSplashFinished = true;

                InterstitialAd btn = owner2.splashInterstitial;
                if (btn != null) {
                    boolean loading = timeoutRunnable.running;
                    Context sa = (Context) timeoutRunnable.data;
                    d_2 listener = (d_2) timeoutRunnable.reader;
                    if (loading) {
                        owner2.showSplashInterstitial((ObservingActivity) sa, listener);
                    } else {
                        listener.getClass();
                    }
                } else {
                    d_2 listener2 = (d_2) timeoutRunnable.reader;
                    // With no ad by the timeout, only P is called on the callback, and a null
                    // callback is skipped.
                    if (listener2 != null) {
                        listener2.P();
                    }
                }
                break;
        }
    }
}
