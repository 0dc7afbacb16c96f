/*
 * Abstract data-binding base for the fragment_on_boarding_create_qr_phase7 layout. inflate hands
 * the work to DataBindingUtil, which inflates the layout and returns the binding object for it.
 * The constructor stores the continue button, the header, the container and the eight chips,
 * reordering the chips from their parameter order into optionOne to optionEight.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.Chip;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * Base of the fragment_on_boarding_create_qr_phase7 data binding: the continue button and the eight choice chips.
 */
public abstract class CreateQrOnBoardingBinding extends androidx.databinding.f_2 {
    public final AppCompatButton actionButton;
    public final Chip optionOne;
    public final Chip optionTwo;
    public final Chip optionThree;
    public final Chip optionFour;
    public final Chip optionFive;
    public final Chip optionSix;
    public final Chip optionSeven;
    public final Chip optionEight;
    public final OnboardingAdBinding header;
    public final FrameLayout container;

    public CreateQrOnBoardingBinding(View root, AppCompatButton actionButton, Chip chipBusiness, Chip chipCalendar, Chip chipContactInfo, Chip chipContentSharing, Chip chipDocuments, Chip chipLocation, Chip chipPayment, Chip chipSocialSharing, OnboardingAdBinding header, FrameLayout container) {
        // The root goes to the superclass together with 0 and null; no other view reaches it.
        super(root, 0, null);
        this.actionButton = actionButton;
        // The chips come in id-name order; the options follow OnBoardingThreeCheckListener's codes 0-7.
        this.optionOne = chipContentSharing;
        // Example: optionTwo takes chipCalendar, the second chip parameter, while optionOne took
        // chipContentSharing, the fourth.
        this.optionTwo = chipCalendar;
        this.optionThree = chipDocuments;
        this.optionFour = chipSocialSharing;
        this.optionFive = chipContactInfo;
        this.optionSix = chipBusiness;
        this.optionSeven = chipPayment;
        this.optionEight = chipLocation;
        this.header = header;
        this.container = container;
    }

    public static CreateQrOnBoardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreateQrOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unlike the view bindings, attachment is left to DataBindingUtil, and the result is typed
        // by the generic return of that call.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding_create_qr_phase7, parent, attachToParent);
    }
}
