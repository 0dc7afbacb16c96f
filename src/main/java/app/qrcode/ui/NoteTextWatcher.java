/*
 * Watches CouponCreateFragment fields, with the int type chosen at construction deciding what each
 * finished edit does. Type 0 keeps the QR name counter in ContentCreateQrBinding as "length/140",
 * swaps its foreground between the error drawable and the normal selector, and calls
 * setQrNameValid(true) while under the limit. Every other type calls updateAdState.
 */
package app.qrcode.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

import app.binding.ContentCreateQrBinding;

public final class NoteTextWatcher implements TextWatcher {
    public final int type;
    public final CouponCreateFragment fragment;

    public NoteTextWatcher(CouponCreateFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch(this.type) {
            case 0: {
                // A null Editable counts as 0 characters, which gives "0/140" and marks the name
                // valid.
                int length = editable == null ? 0 : editable.length();
                // Show the character count and mark the field once it reaches 140 characters
                String count = length + "/140";
                ((ContentCreateQrBinding) this.fragment.getBinding()).commanQrNameField.counterText.setText(count);
                // The limit is inclusive: 139 characters stays on the normal selector and calls
                // setQrNameValid(true), while 140 switches to bg_edittext_error.
                if(length >= 140) {
                    ((TextInputLayout) ((ContentCreateQrBinding) this.fragment.getBinding()).commanQrNameField.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.fragment.requireContext(), R.drawable.bg_edittext_error));
                }
                else {
                    this.fragment.setQrNameValid(true);
                    ((TextInputLayout) ((ContentCreateQrBinding) this.fragment.getBinding()).commanQrNameField.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.fragment.requireContext(),
                            R.drawable.edt_foreground_selector));
                }
                return;
            }
            // Cases 1 and 2 share the default body, so any non-zero type only calls updateAdState.
            case 1: 
            case 2: 
            default: {
                this.fragment.updateAdState();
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
