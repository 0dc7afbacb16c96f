/*
 * A full-screen onboarding page that inflates the ad layout, keeps its binding in a public field,
 * and on view creation posts an i_2 task tagged 17 to the UI thread. OnboardingStateObserver's
 * default branch later reads this binding to fill or hide the native ad slot, so it relies on
 * onCreateView having run first.
 */
package com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.OnboardingAdBinding;

public final class OnBoardingFullScreenAdFragment extends OnboardingFragmentBase {
    public static final int DEFAULT_INDEX = 0;
    public OnboardingAdBinding binding;
    public boolean loaded;
    public boolean resumed;
    public final boolean enabled;

    public OnBoardingFullScreenAdFragment() {
        enabled = true;
    }

    public final void registerLifecycleObserver() {
        getLifecycle().addObserver(new OnBoardingFullScreenAdLifecycleObserver(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        OnboardingAdBinding inflate = OnboardingAdBinding.inflate(layoutInflater, viewGroup);
        // Stored before the root is returned so code posted from onViewCreated and the state
        // observer can reach adContainer and includeShimmer.
        this.binding = inflate;
        return (ConstraintLayout) inflate.rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the first resume sets the flag; every later resume returns here, so resumed means
        // "has been resumed at least once".
        if (this.resumed) {
            return;
        }
        this.resumed = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getActivity().runOnUiThread(new androidx.activity.i_2(this, 17));
    }

}
