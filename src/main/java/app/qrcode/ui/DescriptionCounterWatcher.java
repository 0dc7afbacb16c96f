/*
 * Handles text changes on the phone-call QR form: variant 0 keeps the name field's character
 * counter and foreground up to date, and any other variant revalidates the phone number. Views are
 * looked up through the fragment's binding on every edit, and only afterTextChanged does any work.
 */
package app.qrcode.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

import app.binding.PhoneCallCreateBinding;

public final class DescriptionCounterWatcher implements TextWatcher {

    /**
     * Zero selects the name counter; every other value selects phone-number validation.
     */
    public final int variant;

    public final PhoneCallFragment fragment;

    public DescriptionCounterWatcher(PhoneCallFragment owner, int variant) {
        this.variant = variant;
        this.fragment = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

        switch (variant) {

            default: {

                PhoneCallFragment owner = this.fragment;
                // Runs on each edit, whatever the text.
                owner.validatePhoneNumber();
                return;
            }
            case 0: {

                // A null Editable counts as zero characters.
                int length = (editable != null)
                        ? editable.length()
                        : 0;

                int limit = PhoneCallFragment.DEFAULT_INDEX;

                PhoneCallFragment owner = this.fragment;

                owner.getClass();

                String counterText = length + "/140";

                ((PhoneCallCreateBinding) owner.getBinding())
                        .nameField
                        .counterText
                        .setText(counterText);

                // At 140 or more characters the name layout gets the error foreground, and
                // setAutoValidate is left untouched.
                if (length >= 140) {

                    ((TextInputLayout) ((PhoneCallCreateBinding) owner.getBinding())
                            .nameField
                            .premiumLayout)
                            .setForeground(

                                    f0.k_2.getDrawable(
                                            owner.requireContext(),
                                            R.drawable.bg_edittext_error
                                    )
                            );

                } else {

                    // Below the limit the fragment's auto-validate flag is set to true on every
                    // edit before the normal selector is restored; at 20 characters, for example,
                    // the counter reads "20/140".
                    owner.setAutoValidate(true);

                    ((TextInputLayout) ((PhoneCallCreateBinding) owner.getBinding())
                            .nameField
                            .premiumLayout)
                            .setForeground(

                                    f0.k_2.getDrawable(
                                            owner.requireContext(),
                                            R.drawable.edt_foreground_selector
                                    )
                            );
                }

                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
