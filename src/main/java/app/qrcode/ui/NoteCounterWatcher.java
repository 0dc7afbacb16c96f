/*
 * Handles edits on the email QR form through behaviours chosen by variant: variants 1 and 2 only
 * revalidate the inputs, variant 0 maintains a 400-character counter for the email body, and any
 * other value maintains a 140-character counter for the QR name field. Under their limits the two
 * counter variants also set a flag on the fragment, setFirstResume for the body and setFirstClick
 * for the name. Only the body variant revalidates after updating its counter, so name-field edits
 * do not trigger validateInputs from here.
 */
package app.qrcode.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

import app.binding.EmailFormBinding;

public final class NoteCounterWatcher implements TextWatcher {

    /**
     * 0 for the body, 1 or 2 for validation only, anything else for the QR name field.
     */
    public final int variant;

    public final EmailQrFragment fragment;

    public NoteCounterWatcher(EmailQrFragment fragment, int i) {

        this.variant = i;

        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

        int i;

        switch (variant) {

            // Variants 1 and 2 behave identically, each calling validateInputs after every edit.
            case 1:

                i = EmailQrFragment.DEFAULT_VALUE;

                this.fragment.validateInputs();

                return;

            case 2:

                i = EmailQrFragment.DEFAULT_VALUE;

                this.fragment.validateInputs();

                return;

            case 0: {

                // A null Editable counts as zero characters.
                int intValue = (editable != null)
                        ? editable.length()
                        : 0;

                i = EmailQrFragment.DEFAULT_VALUE;

                EmailQrFragment emailQrFragment = this.fragment;

                emailQrFragment.getClass();

                String counterText = intValue + "/400";

                ((EmailFormBinding) emailQrFragment.getBinding())
                        .counterText
                        .setText(counterText);

                // The body limit is 400, not 140: 399 characters show "399/400" with the normal
                // selector, while 400 show "400/400" with the error foreground.
                if (intValue >= 400) {

                    ((EmailFormBinding) emailQrFragment.getBinding())
                            .edtEmailBody
                            .setForeground(

                                    f0.k_2.getDrawable(
                                            emailQrFragment.requireContext(),
                                            R.drawable.bg_edittext_error
                                    )
                            );

                } else {

                    // The first-resume flag is set to true only below the limit; at or over it the
                    // flag is left as it was.
                    emailQrFragment.setFirstResume(true);

                    ((EmailFormBinding) emailQrFragment.getBinding())
                            .edtEmailBody
                            .setForeground(

                                    f0.k_2.getDrawable(
                                            emailQrFragment.requireContext(),
                                            R.drawable.edt_foreground_selector
                                    )
                            );
                }

                // Runs after the foreground update in both branches, so validation happens with
                // the counter already refreshed.
                emailQrFragment.validateInputs();

                return;
            }

            default: {

                int intValue =

                        (editable != null)

                                ? editable.length()

                                : 0;

                i = EmailQrFragment.DEFAULT_VALUE;

                EmailQrFragment emailQrFragment = this.fragment;

                emailQrFragment.getClass();

                String counterText = intValue + "/140";

                ((EmailFormBinding) emailQrFragment.getBinding())
                        .commanQrNameField
                        .counterText
                        .setText(counterText);

                // At 140 or more characters the name field's premium layout gets the error
                // foreground.
                if (intValue >= 140) {

                    ((TextInputLayout) ((EmailFormBinding) emailQrFragment.getBinding())
                            .commanQrNameField
                            .premiumLayout)
                            .setForeground(

                                    f0.k_2.getDrawable(
                                            emailQrFragment.requireContext(),
                                            R.drawable.bg_edittext_error
                                    )
                            );

                } else {

                    // Below the limit the first-click flag is set to true on each edit.
                    emailQrFragment.setFirstClick(true);

                    ((TextInputLayout) ((EmailFormBinding) emailQrFragment.getBinding())
                            .commanQrNameField
                            .premiumLayout)
                            .setForeground(

                                    f0.k_2.getDrawable(
                                            emailQrFragment.requireContext(),
                                            R.drawable.edt_foreground_selector
                                    )
                            );
                }

                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
