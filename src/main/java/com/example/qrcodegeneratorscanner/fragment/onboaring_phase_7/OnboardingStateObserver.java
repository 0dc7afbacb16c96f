/*
 * Receives a NativeAdHolder value and shows it in one onboarding page's ad slot, or hides that
 * slot. The kind chosen at construction picks which concrete fragment the stored base reference is
 * cast to, so the pair must match or onChanged throws ClassCastException. A non-null holder goes
 * to AdManager.populateNativeAd together with the page's container and shimmer, and null collapses
 * both views.
 */
package com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdManager;
import app.binding.OnboardingAdBinding;
import app.binding.ShimmerOrListBinding;
import app.holders.NativeAdHolder;

public final class OnboardingStateObserver implements Observer {
    /**
     * 0 pairs with OnBoardingFullScreenFragment; any other value pairs with
     * OnBoardingFullScreenAdFragment.
     */
    public final int kind;
    public final OnboardingFragmentBase fragment;

    public OnboardingStateObserver(OnboardingFragmentBase onboardingFragmentBase, int kind) {
        this.kind = kind;
        this.fragment = onboardingFragmentBase;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        OnboardingFragmentBase onboardingFragmentBase = this.fragment;
        switch (kind) {
            case 0: {
                // The cast only succeeds when kind 0 was paired with a full-screen page.
                OnBoardingFullScreenFragment screenFragment = (OnBoardingFullScreenFragment) onboardingFragmentBase;
                NativeAdHolder nativeAdHolder = (NativeAdHolder) obj;
                // A null holder means no ad to show, so the else branch sets the container and
                // shimmer to GONE (8) and leaves no empty space.
                if (nativeAdHolder != null) {
                    int defaultIndex = OnBoardingFullScreenFragment.DEFAULT_INDEX;
                    AdManager.getInstance();
                    // requireActivity throws IllegalStateException if the page is no longer
                    // attached when the value arrives.
                    FragmentActivity activity = screenFragment.requireActivity();
                    OnboardingAdBinding binding = screenFragment.binding;
                    FrameLayout adContainer = (FrameLayout) binding.adContainer;
                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ((ShimmerOrListBinding) binding.includeShimmer).getRoot();
                    // The fragment's binding must already be inflated here, since its adContainer
                    // and shimmer root are passed straight through.
                    AdManager.populateNativeAd(activity, nativeAdHolder, adContainer, shimmer);
                } else {
                    ((FrameLayout) screenFragment.binding.adContainer).setVisibility(8);
                    ((ShimmerFrameLayout) ((ShimmerOrListBinding) screenFragment.binding.includeShimmer).getRoot()).setVisibility(8);
                }
                return;
            }
            default: {
                // Every kind other than 0 lands here, for example kind 1 or 5, and must carry an
                // ad page.
                OnBoardingFullScreenAdFragment adFragment = (OnBoardingFullScreenAdFragment) onboardingFragmentBase;
                NativeAdHolder nativeAdHolder2 = (NativeAdHolder) obj;
                if (nativeAdHolder2 != null) {
                    int defaultIndex = OnBoardingFullScreenAdFragment.DEFAULT_INDEX;
                    AdManager.getInstance();
                    FragmentActivity activity = adFragment.requireActivity();
                    OnboardingAdBinding binding = adFragment.binding;
                    FrameLayout adContainer = (FrameLayout) binding.adContainer;
                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ((ShimmerOrListBinding) binding.includeShimmer).getRoot();
                    AdManager.populateNativeAd(activity, nativeAdHolder2, adContainer, shimmer);
                } else {
                    ((FrameLayout) adFragment.binding.adContainer).setVisibility(8);
                    ((ShimmerFrameLayout) ((ShimmerOrListBinding) adFragment.binding.includeShimmer).getRoot()).setVisibility(8);
                }
                return;
            }
        }
    }
}
