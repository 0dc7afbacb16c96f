/*
 * Receives the splash interstitial's load and show results and checks them against the
 * controller's splash state, either showing the ad or passing the result on to a fallback
 * callback. Once the splash is marked finished, load results are ignored. A loaded ad is stored,
 * and it is shown only if the controller asked for it to be shown when ready.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.example.qrcodegeneratorscanner.activity.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import analytics.AdLoadCallback;
import app.dispatch.ObservingActivity;

public final class SplashInterstitialCallback extends d_2 {


    public final AdController owner;
    public final boolean enabled;
    public final Context context;
    public final d_2 fallback;

    public SplashInterstitialCallback(AdController owner, SplashActivity activity, AdLoadCallback fallback) {
        this.owner = owner;
        // The only constructor sets this to true, so M shows the ad whenever shouldShowWhenLoaded
        // is set.
        this.enabled = true;
        this.context = activity;
        this.fallback = fallback;
    }

    @Override
    public final void I(LoadAdError error) {
        Log.e("Acme-Ads", "onInterstitialLoad ==> onAdFailedToLoad");
        AdController owner = this.owner;
        boolean done = owner.isSplashFinished;
        // isSplashFinished is set by the TaskRunnable timeout (mode 1), which calls the fallback
        // itself, so a failure that arrives after it is dropped here.
        if (done) return;
        d_2 cb = this.fallback;
        if (cb != null) {
            cb.P();
            // The pending timeout is removed so it cannot run later and call the fallback a second
            // time.
            Handler h = owner.timeoutHandler;
            if (h != null) {
                TaskRunnable task = owner.timeoutRunnable;
                if (task != null) h.removeCallbacks(task);
            }
            cb.I(error);
        }
    }

    @Override
    public final void J(AdError a) {
        Log.e("Acme-Ads", "onInterstitialLoad ==> onAdFailedToShow");
        d_2 cb = this.fallback;
        if (cb != null) {
            cb.P();
            cb.J(a);
        }
    }

    @Override
    public final void M(InterstitialAd ad) {
        Log.e("Acme-Ads", "onInterstitialLoad ==> 8");
        AdController owner = this.owner;
        if (owner.isSplashFinished) return;
        if (ad == null) return;

        owner.splashInterstitial = ad;
        // If the TaskRunnable mode 0 check ran earlier with no ad, it set this flag and the ad is
        // shown now; otherwise the stored ad waits for that check.
        boolean should = owner.shouldShowWhenLoaded;
        if (should) {
            boolean en = this.enabled;
            d_2 fb = this.fallback;
            Context ctx = this.context;
            if (en) {
                owner.showSplashInterstitial((ObservingActivity) ctx, fb);
            } else {
                fb.getClass();
            }
        }
    }
}
