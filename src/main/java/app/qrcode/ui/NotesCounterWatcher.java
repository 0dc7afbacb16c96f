/*
 * TextWatcher for WhatsAppCreateQrFragment with index choosing the branch. Index 0 counts the name
 * field against 140 characters, index 1 only calls validateAndProceed, and any other value counts
 * the message against 400 characters and then calls validateAndProceed. Below each limit the
 * matching flag on the fragment is set to true; at or above it, only the error foreground is
 * applied.
 */
package app.qrcode.ui;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;
import app.binding.NotesBinding;

/* Updates the character counters and field state of the WhatsApp form. */
public final class NotesCounterWatcher implements TextWatcher {
    public final int index;
    public final WhatsAppCreateQrFragment fragment;

    public NotesCounterWatcher(WhatsAppCreateQrFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int index = this.index;
        // Defaults to 0, so a null Editable gives "0/140" or "0/400".
        int length = 0;
        WhatsAppCreateQrFragment fragment = this.fragment;
        switch (index) {
            case 0:
                {
                    if (editable != null) {
                        length = editable.length();
                    }
                    String counter = length + "/140";
                    ((NotesBinding) fragment.getBinding()).commanQrNameField.counterText.setText(counter);
                    // At 140 characters or more, setCountryCodeSet is skipped and the error
                    // foreground is shown. Below that, the flag is set to true and the normal
                    // foreground is restored.
                    if (length >= 140) {
                        ((TextInputLayout) ((NotesBinding) fragment.getBinding()).commanQrNameField.premiumLayout)
                                .setForeground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_edittext_error));
                    } else {
                        fragment.setCountryCodeSet(true);
                        ((TextInputLayout) ((NotesBinding) fragment.getBinding()).commanQrNameField.premiumLayout)
                                .setForeground(ContextCompat.getDrawable(fragment.requireContext(),
                                R.drawable.edt_foreground_selector));
                    }
                    // Index 0 ends without calling validateAndProceed.
                    return;
                }
            case 1:
                fragment.validateAndProceed();
                return;
            // Reached for every index other than 0 and 1, including negatives.
            default:
                {
                    if (editable != null) {
                        length = editable.length();
                    }
                    String counter = length + "/400";
                    ((NotesBinding) fragment.getBinding()).countText.setText(counter);
                    // Inclusive limit: 399 characters shows "399/400" with the normal foreground
                    // and setMessageSet(true), while 400 shows "400/400" with the error
                    // foreground.
                    if (length >= 400) {
                        NotesBinding binding = (NotesBinding) fragment.getBinding();
                        Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_edittext_error);
                        binding.inputContainer.setForeground(drawable);
                    } else {
                        fragment.setMessageSet(true);
                        NotesBinding binding = (NotesBinding) fragment.getBinding();
                        Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.edt_foreground_selector);
                        binding.inputContainer.setForeground(drawable);
                    }
                    // Runs whether or not the limit was reached, after the foreground and flag
                    // updates.
                    fragment.validateAndProceed();
                    return;
                }
        }
    }

    /**
     * Nothing happens before or during the edit.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
