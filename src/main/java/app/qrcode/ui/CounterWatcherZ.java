/*
 * Ties one TextWatcher class to CryptoPaymentCreateFragment and picks its reaction to each
 * finished edit from the type given at construction. The counter branch writes "length/140" into
 * the comment layout of the ConfirmBinding and switches the field's foreground between the error
 * drawable and the normal selector. The other branches hand control back to the fragment so it can
 * recheck its inputs. All of the work happens in afterTextChanged.
 */
package app.qrcode.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

import app.binding.ConfirmBinding;

/**
 * Watcher for CryptoPaymentCreateFragment; type 1 is the comment counter, while 0 and every other
 * value rerun checkInputsAndContinue.
 */
public final class CounterWatcherZ implements TextWatcher {
    public final int type;
    public final CryptoPaymentCreateFragment owner;

    public CounterWatcherZ(CryptoPaymentCreateFragment owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch(this.type) {
            case 0: {
                // Type 0 and the default branch make the same checkInputsAndContinue call.
                this.owner.checkInputsAndContinue();
                return;
            }
            case 1: {
                // A null Editable counts as length 0.
                int length = editable == null ? 0 : editable.length();
                // Show the character count and mark the field once it reaches 140 characters
                String count = length + "/140";
                ((ConfirmBinding) this.owner.getBinding()).commentLayout.counterText.setText(count);
                // 140 already counts as over the mark: 139 characters gives "139/140" with
                // edt_foreground_selector, and 140 gives "140/140" with bg_edittext_error.
                if(length >= 140) {
                    ((TextInputLayout) ((ConfirmBinding) this.owner.getBinding()).commentLayout.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(), R.drawable.bg_edittext_error));
                }
                else {
                    ((TextInputLayout) ((ConfirmBinding) this.owner.getBinding()).commentLayout.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(),
                            R.drawable.edt_foreground_selector));
                }
                return;
            }
            // Any type other than 0 or 1, for example 2, reaches this branch.
            default: {
                this.owner.checkInputsAndContinue();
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
