/*
 * Observes a NativeAdHolder and passes every value to handleAd for both type values, so the type
 * only matters inside handleAd. A non-null ad goes to AdManager.populateNativeAd together with the
 * activity, the binding's content layout and the ShimmerFrameLayout in the toolbar binding. A null
 * ad hides both views with visibility 8, which is View.GONE. The two type paths differ only in the
 * log lines.
 */
package app.qr.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.example.qrcodegeneratorscanner.activity.LanguageActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdManager;
import app.holders.NativeAdHolder;
import app.binding.LanguageBinding;
import app.ui.BaseActivity;

/**
 * Shows a loaded native ad on the language screen, or hides the ad views when none was loaded.
 */
public final class NativeAdObserver implements Observer {
    /**
     * 0 or any other value; a nonzero type only adds error-level log lines before each branch.
     */
    public final int type;
    public final LanguageActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // Both cases make the same call; handleAd reads type again to pick its branch.
        int index = type;
        Object obj2 = obj;
        switch (index) {
            case 0:
                handleAd((NativeAdHolder) obj2);
                return;
            default:
                handleAd((NativeAdHolder) obj2);
                return;
        }
    }

    public NativeAdObserver(LanguageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final void handleAd(NativeAdHolder nativeAdHolder) {
        int i = type;
        // The nonzero branch does the same work as the type 0 branch below, apart from logging.
        if (i != 0) {
            BaseActivity baseActivity = activity;
            if (nativeAdHolder != null) {
                // Log.e is used for both outcomes under one tag, with a different message for
                // each.
                Log.e("LoadNativeAdsTwoHighFloor", " nnn ==>");
                AdManager.getInstance().populateNativeAd(baseActivity, nativeAdHolder, ((LanguageBinding) baseActivity.getBinding()).contentLayout, (ShimmerFrameLayout) ((LanguageBinding) baseActivity.getBinding()).toolbarBinding.textOnboardingDescription1);
                return;
            }
            // With no ad, the content layout and the shimmer placeholder are both hidden, so an
            // empty, animated slot does not stay on screen.
            Log.e("LoadNativeAdsTwoHighFloor", " eee ==>");
            ((LanguageBinding) baseActivity.getBinding()).contentLayout.setVisibility(8);
            ((ShimmerFrameLayout) ((LanguageBinding) baseActivity.getBinding()).toolbarBinding.textOnboardingDescription1).setVisibility(8);
            return;
        }
        BaseActivity baseActivity2 = activity;
        // The same null check as the logging branch: a loaded ad is shown, and a missing one hides
        // both views.
        if (nativeAdHolder != null) {
            AdManager.getInstance().populateNativeAd(baseActivity2, nativeAdHolder, ((LanguageBinding) baseActivity2.getBinding()).contentLayout, (ShimmerFrameLayout) ((LanguageBinding) baseActivity2.getBinding()).toolbarBinding.textOnboardingDescription1);
            return;
        }
        ((LanguageBinding) baseActivity2.getBinding()).contentLayout.setVisibility(8);
        ((ShimmerFrameLayout) ((LanguageBinding) baseActivity2.getBinding()).toolbarBinding.textOnboardingDescription1).setVisibility(8);
    }
}
