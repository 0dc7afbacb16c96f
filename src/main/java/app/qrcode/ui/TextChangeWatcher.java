/*
 * TextWatcher for SmsCreateQrFragment whose index picks the field. Index 0 counts the message
 * against 100 characters and then calls validateInput; index 1 only calls validateInput; any other
 * value counts a second field against 140 characters without calling validateInput. Under a limit
 * the fragment's matching flag is set true and the normal foreground is used; at or over it, the
 * error foreground is applied and the flag is left as is.
 */
package app.qrcode.ui;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;
import app.binding.DescriptionBinding;

/* Updates the character counters and field state of the SMS form. */
public final class TextChangeWatcher implements TextWatcher {
    public final int index;
    public final SmsCreateQrFragment fragment;

    public TextChangeWatcher(SmsCreateQrFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int index = this.index;
        // Stays 0 for a null Editable, so the counter shows "0/100" or "0/140".
        int length = 0;
        SmsCreateQrFragment fragment = this.fragment;
        switch (index) {
            case 0:
                {
                    if (editable != null) {
                        length = editable.length();
                    }
                    String counter = length + "/100";
                    ((DescriptionBinding) fragment.getBinding()).countText.setText(counter);
                    // Inclusive limit: 99 characters keeps "99/100" with the normal foreground and
                    // calls setMessageValid(true), while 100 shows the error foreground instead.
                    if (length >= 100) {
                        DescriptionBinding binding = (DescriptionBinding) fragment.getBinding();
                        Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_edittext_error);
                        binding.inputContainer.setForeground(drawable);
                    } else {
                        fragment.setMessageValid(true);
                        DescriptionBinding binding = (DescriptionBinding) fragment.getBinding();
                        Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.edt_foreground_selector);
                        binding.inputContainer.setForeground(drawable);
                    }
                    // Runs in both branches, after the flag and foreground are updated.
                    fragment.validateInput();
                    return;
                }
            case 1:
                {
                    fragment.validateInput();
                    return;
                }
            // Used for every index except 0 and 1, including negatives.
            default:
                {
                    if (editable != null) {
                        length = editable.length();
                    }
                    String counter = length + "/140";
                    ((DescriptionBinding) fragment.getBinding()).counterLayout.counterText.setText(counter);
                    // At 140 or more, setPhoneValid is not called; below that, the flag becomes
                    // true.
                    if (length >= 140) {
                        ((DescriptionBinding) fragment.getBinding()).counterLayout.inputLayout
                                .setForeground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_edittext_error));
                    } else {
                        fragment.setPhoneValid(true);
                        ((DescriptionBinding) fragment.getBinding()).counterLayout.inputLayout
                                .setForeground(ContextCompat.getDrawable(fragment.requireContext(),
                                R.drawable.edt_foreground_selector));
                    }
                    // Unlike index 0, this branch returns without calling validateInput.
                    return;
                }
        }
    }

    /**
     * No work happens before or during the edit.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
