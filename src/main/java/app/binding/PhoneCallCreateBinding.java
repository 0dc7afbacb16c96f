/*
 * Inflates the phone-call QR form and gathers its views into one immutable holder. Either inflate
 * overload ends in bind, which looks up each required child by id and wraps the two
 * GenerateQrBinding fields around their found views. It stops with the resource name of the first
 * view it cannot find. The result exposes the root, the phone input, the country picker and the
 * container, so a screen needs no findViewById calls of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the phone_call_create layout.
 */
public final class PhoneCallCreateBinding implements z1.a {
    public final LinearLayout rootView;
    public final GenerateQrBinding nameField;
    public final TextInputEditText phoneEditText;
    public final CountryCodePicker picker;
    public final GenerateQrBinding createField;
    public final LinearLayout container;

    public PhoneCallCreateBinding(LinearLayout rootView, GenerateQrBinding nameField, TextInputEditText phoneEditText, CountryCodePicker picker, GenerateQrBinding createField, LinearLayout container) {
        this.rootView = rootView;
        this.nameField = nameField;
        this.phoneEditText = phoneEditText;
        this.picker = picker;
        this.createField = createField;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PhoneCallCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhoneCallCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the return value as the layout root rather
        // than the parent, while a non-null parent still shapes its LayoutParams; attaching by
        // hand afterwards means bind always receives the root.
        View root = inflater.inflate(R.layout.phone_call_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhoneCallCreateBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id naming the first
        // missing view; with nameField and picker both absent, the message names nameField because
        // it is checked first.
        missingId: {
            id = R.id.nameField;
            View nameFieldView = ViewBindings.findChildViewById(rootView, id);
            if (nameFieldView == null) {
                break missingId;
            }
            GenerateQrBinding nameField = GenerateQrBinding.bindCounter(nameFieldView);
            id = R.id.phoneEditText;
            TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }
            id = R.id.picker;
            CountryCodePicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }
            id = R.id.createField;
            View createFieldView = ViewBindings.findChildViewById(rootView, id);
            if (createFieldView == null) {
                break missingId;
            }
            // nameField and createField share the GenerateQrBinding type but come from different
            // factories, bindCounter and bindGenerate, so swapping them compiles yet binds each
            // view with the other factory.
            GenerateQrBinding createField = GenerateQrBinding.bindGenerate(createFieldView);
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            return new PhoneCallCreateBinding((LinearLayout) rootView, nameField, phoneEditText, picker, createField, container);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
