/*
 * Reacts to edits in WifiFragment form fields, with the int type fixed at construction choosing
 * the behaviour. Type 0 tracks the QR name field: after each edit it writes a "length/140" counter
 * into the binding and swaps the field's foreground between the error drawable and the normal
 * selector, and below the limit it also calls setNameValid(true). Other types do nothing after the
 * edit, but they call updateSaveState from onTextChanged, so the save state is recomputed during
 * each change.
 */
package app.qrcode.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

import app.binding.ContentContactQrBinding;

public final class CountLimitWatcher implements TextWatcher {
    public final int type;
    public final WifiFragment owner;

    public CountLimitWatcher(WifiFragment owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch(this.type) {
            case 0: {
                // A null Editable counts as 0, giving "0/140" and the normal foreground.
                int length = editable == null ? 0 : editable.length();
                // Show the character count and mark the field once it reaches 140 characters
                String count = length + "/140";
                ((ContentContactQrBinding) this.owner.getBinding()).commanQrNameField.counterText.setText(count);
                // The limit is inclusive: 139 characters shows "139/140" with the normal selector,
                // and 140 shows "140/140" with bg_edittext_error.
                if(length >= 140) {
                    ((TextInputLayout) ((ContentContactQrBinding) this.owner.getBinding()).commanQrNameField.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(), R.drawable.bg_edittext_error));
                }
                else {
                    this.owner.setNameValid(true);
                    ((TextInputLayout) ((ContentContactQrBinding) this.owner.getBinding()).commanQrNameField.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(),
                            R.drawable.edt_foreground_selector));
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Type 0 is handled in afterTextChanged instead, so it breaks out here; case 1 and the
        // default branch make the same call.
        switch(this.type) {
            case 0: {
                break;
            }
            case 1: {
                this.owner.updateSaveState();
                break;
            }
            default: {
                this.owner.updateSaveState();
            }
        }
    }
}
