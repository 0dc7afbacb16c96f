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

    public CreateQrOnBoardingBinding(View root, AppCompatButton actionButton, Chip optionOne, Chip optionTwo, Chip optionThree, Chip optionFour, Chip optionFive, Chip optionSix, Chip optionSeven, Chip optionEight, OnboardingAdBinding header, FrameLayout container) {
        super(root, 0, null);
        this.actionButton = actionButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.optionSix = optionSix;
        this.optionSeven = optionSeven;
        this.optionEight = optionEight;
        this.header = header;
        this.container = container;
    }

    public static CreateQrOnBoardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreateQrOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding_create_qr_phase7, parent, attachToParent);
    }
}
