/*
 * Abstract binding for an onboarding screen with a continue button, an included
 * OnboardingAdBinding and a container frame. ContinueBinding gives the concrete view lookup, and
 * inflate builds an instance from the fragment_on_boarding_one_phase7 layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingUtil;

import com.mbitqrco.qrcodegeneratorscanner.R;

public abstract class ContinueBaseBinding extends androidx.databinding.f_2 {

    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatButton continueButton;

    /**
     * Can be null: ContinueBinding passes null when slot 2 of its view array is empty.
     */
    public final OnboardingAdBinding includedBar;

    public final FrameLayout container;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ContinueBaseBinding(View view, AppCompatButton continueButton, OnboardingAdBinding includedBar, FrameLayout container) {
        super(view, 0, null);
        this.continueButton = continueButton;
        this.includedBar = includedBar;
        this.container = container;
    }


    /**
     * Inflates with no parent and without attaching, so the caller must place the root view in a
     * hierarchy itself.
     */
    public static ContinueBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding_one_phase7, null, false);
    }
}
