/*
 * Common parent for the onboarding pages; it locks setUserVisibleHint as final so no page can
 * supply its own visibility handling.
 */
package com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7;

import androidx.fragment.app.Fragment;

public abstract class OnboardingFragmentBase extends Fragment {
    public boolean hintShown = false;

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        // Without an attached activity the hint is ignored and hintShown stays unchanged.
        if (getActivity() == null)
            return;

        if (!hintShown) {
            // Once set, hintShown stays true for the fragment's lifetime.
            hintShown = true;
        }
        // No visibility handling is provided, so the hint ends here.
        try {
            throw new UnsupportedOperationException("method not overridden");
        } catch (UnsupportedOperationException e) {
            return;
        }
    }
}
