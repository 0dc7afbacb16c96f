/*
 * Keeps a 140-character counter for one of two VCardCreateFragment form fields, picked by the type
 * passed to the constructor: type 0 drives the optionFour field and every other value drives
 * optionThree. After each edit, afterTextChanged reads the length, writes it as "length/140" into
 * that field's counterText in the EditFormBinding, and sets the field's foreground to the error
 * drawable or the normal selector. Both branches reach the binding through owner.getBinding() on
 * each call, so the fragment's binding must be available whenever the watched text changes. The
 * before-change and during-change hooks are left empty.
 */
package app.qrcode.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

import app.binding.EditFormBinding;

public final class CounterWatcherPair implements TextWatcher {
    public final int type;
    public final VCardCreateFragment owner;

    public CounterWatcherPair(VCardCreateFragment owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch(this.type) {
            case 0: {
                // A null Editable is treated as empty, producing "0/140" with the normal selector.
                int length = editable == null ? 0 : editable.length();
                // Show the character count and mark the field once it reaches 140 characters
                String count = length + "/140";
                ((EditFormBinding) this.owner.getBinding()).optionFour.counterText.setText(count);
                // The check is inclusive: 139 characters keeps edt_foreground_selector, while 140
                // switches to bg_edittext_error.
                if(length >= 140) {
                    ((TextInputLayout) ((EditFormBinding) this.owner.getBinding()).optionFour.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(), R.drawable.bg_edittext_error));
                }
                else {
                    ((TextInputLayout) ((EditFormBinding) this.owner.getBinding()).optionFour.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(),
                            R.drawable.edt_foreground_selector));
                }
                return;
            }
            // Any type other than 0, for example 1, lands here and updates optionThree using the
            // same rule.
            default: {
                int length = editable == null ? 0 : editable.length();
                String count = length + "/140";
                ((EditFormBinding) this.owner.getBinding()).optionThree.counterText.setText(count);
                if(length >= 140) {
                    ((TextInputLayout) ((EditFormBinding) this.owner.getBinding()).optionThree.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(), R.drawable.bg_edittext_error));
                }
                else {
                    ((TextInputLayout) ((EditFormBinding) this.owner.getBinding()).optionThree.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(),
                            R.drawable.edt_foreground_selector));
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
