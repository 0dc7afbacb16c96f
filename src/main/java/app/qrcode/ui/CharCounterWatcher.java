package app.qrcode.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

import app.binding.ContentTextQrBinding;

/**
 * Text watcher for FacebookCreateQrFragment; type 0 is the URL mode QR name, 1 and 2 refresh the submit
 * button, any other value is the id mode QR name.
 */
public final class CharCounterWatcher implements TextWatcher {
    public final int type;
    public final FacebookCreateQrFragment owner;

    public CharCounterWatcher(FacebookCreateQrFragment owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch(this.type) {
            case 0: {
                // A null editable counts as zero characters.
                int length = editable == null ? 0 : editable.length();
                // Show the character count and mark the field once it reaches 140 characters
                String count = length + "/140";
                ((ContentTextQrBinding) this.owner.getBinding()).commanQrNameFieldUrl.counterText.setText(count);
                // The limit is inclusive: 139 characters keep the normal outline, 140 switches to
                // the error one.
                if(length >= 140) {
                    ((TextInputLayout) ((ContentTextQrBinding) this.owner.getBinding()).commanQrNameFieldUrl.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(), R.drawable.bg_edittext_error));
                }
                else {
                    ((TextInputLayout) ((ContentTextQrBinding) this.owner.getBinding()).commanQrNameFieldUrl.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(),
                            R.drawable.edt_foreground_selector));
                }
                return;
            }
            // Types 1 and 2 share one handler and touch no counter.
            case 1: 
            case 2: {
                this.owner.updateSubmitButton();
                return;
            }
            // Every type not handled above repeats the 140-character counter for the id mode QR name.
            default: {
                int length = editable == null ? 0 : editable.length();
                String count = length + "/140";
                ((ContentTextQrBinding) this.owner.getBinding()).commanQrNameFieldId.counterText.setText(count);
                // Same inclusive threshold as the URL mode QR name: 140 already shows the error outline.
                if(length >= 140) {
                    ((TextInputLayout) ((ContentTextQrBinding) this.owner.getBinding()).commanQrNameFieldId.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(), R.drawable.bg_edittext_error));
                }
                else {
                    ((TextInputLayout) ((ContentTextQrBinding) this.owner.getBinding()).commanQrNameFieldId.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(),
                            R.drawable.edt_foreground_selector));
                }
            }
        }
    }

    /**
     * Only afterTextChanged reacts; the other callbacks are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
