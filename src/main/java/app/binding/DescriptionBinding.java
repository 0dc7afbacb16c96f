/*
 * Binds the description layout, which carries several text inputs, two CountryCodePicker views and
 * a checkbox. inflate creates the layout unattached, adds it to the parent on request and calls
 * bind, which resolves ten IDs in a fixed order. Three of those IDs are include roots, handed to
 * the nested CounterLayout, CommanQrNameField and CommanCreateQrField binders. A missing ID at
 * either level ends in a NullPointerException naming it. CreateQrBinding2 also uses
 * CounterLayout's public constructor to wrap views bound elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the description layout.
 */
public final class DescriptionBinding implements z1.a {
    public final LinearLayout rootView;
    public final TextView countText;
    /**
     * Nested binding over the counterLayout include; its counterText is a different ID from the
     * top-level countText.
     */
    public final CounterLayout counterLayout;
    public final TextInputEditText inputContainer;
    public final TextInputEditText edtSmsSubject;
    public final TextInputEditText edtSmsPhoneNumber;
    /**
     * ccp and ccpSms are separate CountryCodePicker views, each looked up by its own ID.
     */
    public final CountryCodePicker ccp;
    public final CommanQrNameField commanQrNameField;
    public final CommanCreateQrField commanCreateQrField;
    public final CountryCodePicker ccpSms;
    public final CheckBox isMmsCheckBox;

    /**
     * Stores references as passed, with no checks; only bind verifies that each is present.
     */
    public DescriptionBinding(LinearLayout rootView, TextView countText, CounterLayout counterLayout, TextInputEditText inputContainer, TextInputEditText edtSmsSubject, TextInputEditText edtSmsPhoneNumber, CountryCodePicker ccp, CommanQrNameField commanQrNameField, CommanCreateQrField commanCreateQrField, CountryCodePicker ccpSms, CheckBox isMmsCheckBox) {
        this.rootView = rootView;
        this.countText = countText;
        this.counterLayout = counterLayout;
        this.inputContainer = inputContainer;
        this.edtSmsSubject = edtSmsSubject;
        this.edtSmsPhoneNumber = edtSmsPhoneNumber;
        this.ccp = ccp;
        this.commanQrNameField = commanQrNameField;
        this.commanCreateQrField = commanCreateQrField;
        this.ccpSms = ccpSms;
        this.isMmsCheckBox = isMmsCheckBox;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that LayoutInflater returns the layout root bind expects.
        View root = inflater.inflate(R.layout.description, parent, false);
        // parent must be non-null here, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ViewGroup for any child to be found, and a LinearLayout for the final
     * cast; the cast runs only after all ten lookups succeed.
     */
    public static DescriptionBinding bind(View rootView) {
        // Updated before every lookup, so the throw below names the view that was not found.
        int id;
        missingId: {
            id = R.id.countText;
            // Example: with countText missing, id is still R.id.countText and the message ends
            // with its resource name in the package:id/countText form.
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.counterLayout;
            View counterLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (counterLayoutView == null) {
                break missingId;
            }
            // A missing counterText or inputLayout inside the include throws from
            // CounterLayout.bind, escaping this method before its own throw.
            CounterLayout counterLayout = CounterLayout.bind(counterLayoutView);
            id = R.id.inputContainer;
            TextInputEditText inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }
            id = R.id.edtSmsSubject;
            TextInputEditText edtSmsSubject = ViewBindings.findChildViewById(rootView, id);
            if (edtSmsSubject == null) {
                break missingId;
            }
            id = R.id.edtSmsPhoneNumber;
            TextInputEditText edtSmsPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtSmsPhoneNumber == null) {
                break missingId;
            }
            id = R.id.ccp;
            CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
            if (ccp == null) {
                break missingId;
            }
            id = R.id.commanQrNameField;
            View commanQrNameFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanQrNameFieldView == null) {
                break missingId;
            }
            // Like CounterLayout above, each nested binder requires its include root to be a
            // LinearLayout.
            CommanQrNameField commanQrNameField = CommanQrNameField.bind(commanQrNameFieldView);
            id = R.id.commanCreateQrField;
            View commanCreateQrFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanCreateQrFieldView == null) {
                break missingId;
            }
            CommanCreateQrField commanCreateQrField = CommanCreateQrField.bind(commanCreateQrFieldView);
            id = R.id.ccpSms;
            CountryCodePicker ccpSms = ViewBindings.findChildViewById(rootView, id);
            if (ccpSms == null) {
                break missingId;
            }
            id = R.id.isMmsCheckBox;
            CheckBox isMmsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (isMmsCheckBox == null) {
                break missingId;
            }
            // Argument order must follow the constructor; ccp and ccpSms share a type, so swapping
            // them would compile and assign each picker to the other's field.
            return new DescriptionBinding((LinearLayout) rootView, countText, counterLayout, inputContainer, edtSmsSubject, edtSmsPhoneNumber, ccp, commanQrNameField, commanCreateQrField, ccpSms, isMmsCheckBox);
        }
        // getResourceName produces the package:type/name form for the ID recorded in id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wraps an include with a counter TextView and an input field; CreateQrBinding2 builds one
     * through the constructor from views it already holds.
     */
    public static final class CounterLayout implements z1.a {
        public final LinearLayout rootView;
        public final TextView counterText;
        public final TextInputEditText inputLayout;

        /**
         * Performs no lookup or checks, which lets callers wrap views found by other binders.
         */
        public CounterLayout(LinearLayout rootView, TextView counterText, TextInputEditText inputLayout) {
            this.rootView = rootView;
            this.counterText = counterText;
            this.inputLayout = inputLayout;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        /**
         * Looks up counterText before inputLayout, so when both are absent the message names
         * counterText.
         */
        public static CounterLayout bind(View rootView) {
            int id;
            missingId: {
                id = R.id.counterText;
                TextView counterText = ViewBindings.findChildViewById(rootView, id);
                if (counterText == null) {
                    break missingId;
                }
                id = R.id.inputLayout;
                TextInputEditText inputLayout = ViewBindings.findChildViewById(rootView, id);
                if (inputLayout == null) {
                    break missingId;
                }
                // The cast needs the include's root to be a LinearLayout; otherwise a
                // ClassCastException follows after both lookups succeed.
                return new CounterLayout((LinearLayout) rootView, counterText, inputLayout);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Binder for an include with a single required text input.
     */
    public static final class CommanQrNameField implements z1.a {
        public final LinearLayout rootView;
        public final TextInputEditText qrNameEditText;

        public CommanQrNameField(LinearLayout rootView, TextInputEditText qrNameEditText) {
            this.rootView = rootView;
            this.qrNameEditText = qrNameEditText;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        /**
         * Throws a NullPointerException naming qrNameEditText when the include lacks it.
         */
        public static CommanQrNameField bind(View rootView) {
            int id;
            missingId: {
                id = R.id.qrNameEditText;
                TextInputEditText qrNameEditText = ViewBindings.findChildViewById(rootView, id);
                if (qrNameEditText == null) {
                    break missingId;
                }
                return new CommanQrNameField((LinearLayout) rootView, qrNameEditText);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Binder for an include with a single required button, qrGeneratorButton.
     */
    public static final class CommanCreateQrField implements z1.a {
        public final LinearLayout rootView;
        public final AppCompatButton qrGeneratorButton;

        public CommanCreateQrField(LinearLayout rootView, AppCompatButton qrGeneratorButton) {
            this.rootView = rootView;
            this.qrGeneratorButton = qrGeneratorButton;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static CommanCreateQrField bind(View rootView) {
            int id;
            missingId: {
                id = R.id.qrGeneratorButton;
                AppCompatButton qrGeneratorButton = ViewBindings.findChildViewById(rootView, id);
                if (qrGeneratorButton == null) {
                    break missingId;
                }
                // Same LinearLayout root requirement as the other nested binders.
                return new CommanCreateQrField((LinearLayout) rootView, qrGeneratorButton);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
