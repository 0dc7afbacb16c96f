package app.qrcode.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

import app.binding.TextInputFormBinding;

/**
 * Watcher for MeetingCreateQrFragment; type 0 counts the agenda field and any other type reruns
 * checkVisibility.
 */
public final class LimitWatcher implements TextWatcher {
    public final int type;
    public final MeetingCreateQrFragment owner;

    public LimitWatcher(MeetingCreateQrFragment owner, int type) {
        this.type = type;
        super();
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
                ((TextInputFormBinding) this.owner.getBinding()).agendaLayout.countText.setText(count);
                // At 140 or more isTextValid becomes false; trimming back to 139 sets it true
                // again, so the flag follows every edit.
                if(length >= 140) {
                    this.owner.isTextValid = false;
                    ((TextInputLayout) ((TextInputFormBinding) this.owner.getBinding()).agendaLayout.inputLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(), R.drawable.bg_edittext_error));
                }
                else {
                    this.owner.isTextValid = true;
                    ((TextInputLayout) ((TextInputFormBinding) this.owner.getBinding()).agendaLayout.inputLayout)
                            .setForeground(f0.k_2.getDrawable(this.owner.requireContext(),
                            R.drawable.edt_foreground_selector));
                }
                return;
            }
            default: {
                // Any non-zero type only calls checkVisibility.
                this.owner.checkVisibility();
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
