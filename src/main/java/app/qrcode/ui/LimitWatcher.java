package app.qrcode.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

import app.binding.TextInputFormBinding;

/**
 * Watcher for MeetingCreateQrFragment; type 0 counts the QR name field and any other type reruns
 * saveInputText.
 */
public final class LimitWatcher implements TextWatcher {
    public final int type;
    public final MeetingCreateQrFragment owner;

    public LimitWatcher(MeetingCreateQrFragment owner, int type) {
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
                // Show the character count and mark the field invalid once it reaches 140 characters
                String count = length + "/140";
                ((TextInputFormBinding) this.owner.getBinding()).passwordField.counterText.setText(count);
                // At 140 or more isFlagEnabled becomes false; trimming back to 139 sets it true
                // again, so the flag follows every edit.
                if(length >= 140) {
                    this.owner.setFlagEnabled(false);
                    ((TextInputLayout) ((TextInputFormBinding) this.owner.getBinding()).passwordField.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(), R.drawable.bg_edittext_error));
                }
                else {
                    this.owner.setFlagEnabled(true);
                    ((TextInputLayout) ((TextInputFormBinding) this.owner.getBinding()).passwordField.premiumLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(),
                            R.drawable.edt_foreground_selector));
                }
                return;
            }
            default: {
                // Any non-zero type only calls saveInputText.
                this.owner.saveInputText();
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
