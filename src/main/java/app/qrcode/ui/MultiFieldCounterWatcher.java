/*
 * TextWatcher for CreateCalendarQrFragment whose index selects one of three counted fields or a
 * plain revalidation path. Indexes 0 and 1 update the URL and event name counters against a
 * 140-character limit and set the field foreground, but do not call validateAndSubmit. Index 2
 * does the same for the description and then calls validateAndSubmit. Index 3 and above, and
 * negative values, only call validateAndSubmit.
 */
package app.qrcode.ui;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;
import app.binding.CalendarCreateQrBinding;

/* Updates the character counters of the calendar form and revalidates it. */
public final class MultiFieldCounterWatcher implements TextWatcher {
    /**
     * Fixed at construction and read on each afterTextChanged to pick the branch.
     */
    public final int index;
    public final CreateCalendarQrFragment fragment;

    public MultiFieldCounterWatcher(CreateCalendarQrFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int index = this.index;
        // Starts at 0 and is replaced only when editable is non-null, so a null Editable reports
        // "0/140".
        int length = 0;
        CreateCalendarQrFragment fragment = this.fragment;
        switch (index) {
            case 0:
                {
                    if (editable != null) {
                        length = editable.length();
                    }
                    // For example, a URL name of 12 characters shows "12/140".
                    String counter = length + "/140";
                    ((CalendarCreateQrBinding) fragment.getBinding()).commanQrNameFieldUrl.counterText.setText(counter);
                    // The limit test is inclusive: exactly 140 characters already shows the error
                    // foreground, while 139 shows the normal selector.
                    if (length >= 140) {
                        ((TextInputLayout) ((CalendarCreateQrBinding) fragment.getBinding()).commanQrNameFieldUrl.premiumLayout)
                                .setForeground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_edittext_error));
                    } else {
                        ((TextInputLayout) ((CalendarCreateQrBinding) fragment.getBinding()).commanQrNameFieldUrl.premiumLayout)
                                .setForeground(ContextCompat.getDrawable(fragment.requireContext(),
                                R.drawable.edt_foreground_selector));
                    }
                    // Returns without validateAndSubmit, so edits to the URL name field do not
                    // revalidate the form from here.
                    return;
                }
            case 1:
                {
                    if (editable != null) {
                        length = editable.length();
                    }
                    String counter = length + "/140";
                    ((CalendarCreateQrBinding) fragment.getBinding()).commanQrNameFieldEvent.counterText.setText(counter);
                    // Applies the same inclusive 140 check as the URL name field, here to the
                    // event name layout.
                    if (length >= 140) {
                        ((TextInputLayout) ((CalendarCreateQrBinding) fragment.getBinding()).commanQrNameFieldEvent.premiumLayout)
                                .setForeground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_edittext_error));
                    } else {
                        ((TextInputLayout) ((CalendarCreateQrBinding) fragment.getBinding()).commanQrNameFieldEvent.premiumLayout)
                                .setForeground(ContextCompat.getDrawable(fragment.requireContext(),
                                R.drawable.edt_foreground_selector));
                    }
                    // As with index 0, no revalidation is triggered from this field.
                    return;
                }
            case 2:
                {
                    if (editable != null) {
                        length = editable.length();
                    }
                    // This field uses counterTextViewDiscription and textFieldDescription rather than
                    // a name-field counter, but the 140 limit is the same.
                    String counter = length + "/140";
                    ((CalendarCreateQrBinding) fragment.getBinding()).counterTextViewDiscription.setText(counter);
                    // For 140 characters, the counter reads "140/140" and the description field
                    // gets the error foreground.
                    if (length >= 140) {
                        CalendarCreateQrBinding binding = (CalendarCreateQrBinding) fragment.getBinding();
                        Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_edittext_error);
                        binding.textFieldDescription.setForeground(drawable);
                    } else {
                        CalendarCreateQrBinding binding = (CalendarCreateQrBinding) fragment.getBinding();
                        Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.edt_foreground_selector);
                        binding.textFieldDescription.setForeground(drawable);
                    }
                    // Runs after the foreground is set in both the under- and over-limit cases, so
                    // the form is rechecked on every description edit.
                    fragment.validateAndSubmit();
                    return;
                }
            // Indexes 3, 4, 5 and any other value share this path: no counter, only revalidation.
            case 3:
                {
                    fragment.validateAndSubmit();
                    return;
                }
            case 4:
                {
                    fragment.validateAndSubmit();
                    return;
                }
            case 5:
                {
                    fragment.validateAndSubmit();
                    return;
                }
            default:
                {
                    fragment.validateAndSubmit();
                    return;
                }
        }
    }

    /**
     * No work happens before or during the edit; everything happens in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
