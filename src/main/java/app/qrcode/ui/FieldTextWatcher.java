/*
 * TextWatcher shared by several fields of the PetIdTagCreateFragment form, with index picking the
 * handling; only afterTextChanged does any work. Index 0 shows a length counter against 140
 * characters and swaps the field foreground. Every other index, including values outside 0 to 5,
 * calls updateNextButtonState.
 */
package app.qrcode.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;
import app.binding.FragmentPetFormBinding;

/* Updates the counter of the name field and the button state of the pet form. */
public final class FieldTextWatcher implements TextWatcher {
    /**
     * Fixed at construction. 0 selects the counter branch; any other value selects the
     * button-state branch.
     */
    public final int index;
    public final PetIdTagCreateFragment fragment;

    public FieldTextWatcher(PetIdTagCreateFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int index = this.index;
        PetIdTagCreateFragment fragment = this.fragment;
        switch (index) {
            case 0:
                {
                    // A null Editable counts as length 0, so the counter reads "0/140"; for
                    // example, 25 characters gives "25/140".
                    int length;
                    if (editable != null) {
                        length = editable.length();
                    } else {
                        length = 0;
                    }
                    String counter = length + "/140";
                    ((FragmentPetFormBinding) fragment.getBinding()).commanQrNameField.counterText.setText(counter);
                    // At 140 or more, the field gets the error foreground and setQrNameValid is
                    // not called. Below 140, the name is marked valid and the normal selector
                    // foreground returns.
                    if (length >= 140) {
                        ((TextInputLayout) ((FragmentPetFormBinding) fragment.getBinding()).commanQrNameField.premiumLayout)
                                .setForeground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_edittext_error));
                    } else {
                        fragment.setQrNameValid(true);
                        ((TextInputLayout) ((FragmentPetFormBinding) fragment.getBinding()).commanQrNameField.premiumLayout)
                                .setForeground(ContextCompat.getDrawable(fragment.requireContext(),
                                R.drawable.edt_foreground_selector));
                    }
                    return;
                }
            // Cases 1 through 5 and default all do the same thing, so every index from 1 up, and
            // any negative one, behaves identically.
            case 1:
                {
                    fragment.updateNextButtonState();
                    return;
                }
            case 2:
                {
                    fragment.updateNextButtonState();
                    return;
                }
            case 3:
                {
                    fragment.updateNextButtonState();
                    return;
                }
            case 4:
                {
                    fragment.updateNextButtonState();
                    return;
                }
            case 5:
                {
                    fragment.updateNextButtonState();
                    return;
                }
            default:
                {
                    fragment.updateNextButtonState();
                    return;
                }
        }
    }

    /**
     * Nothing is done before or during a change; all work waits for afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
