/*
 * Binds the email_form layout: three text inputs, a counter TextView and two included sub-layouts,
 * each wrapped in its own GenerateQrBinding. inflate creates the view tree and delegates to bind,
 * which looks up children in a fixed order and stops at the first absent one with a
 * NullPointerException carrying its resource name. The two nested bindings are built by different
 * GenerateQrBinding factories, so the two fields are not interchangeable even though they share a
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the email_form layout.
 */
public final class EmailFormBinding implements z1.a {
    public final LinearLayout rootView;
    public final TextInputEditText edtEmail;
    public final TextInputEditText edtEmailSubject;
    public final TextInputEditText edtEmailBody;
    public final GenerateQrBinding commanQrNameField;
    public final GenerateQrBinding commanCreateQrField;
    /**
     * Filled from the view with id counterTextViewMsg; the field name and the id differ, so search
     * the layout by the id.
     */
    public final TextView counterText;

    public EmailFormBinding(LinearLayout rootView, TextInputEditText edtEmail, TextInputEditText edtEmailSubject, TextInputEditText edtEmailBody, GenerateQrBinding commanQrNameField, GenerateQrBinding commanCreateQrField, TextView counterText) {
        this.rootView = rootView;
        this.edtEmail = edtEmail;
        this.edtEmailSubject = edtEmailSubject;
        this.edtEmailBody = edtEmailBody;
        this.commanQrNameField = commanQrNameField;
        this.commanCreateQrField = commanCreateQrField;
        this.counterText = counterText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmailFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToRoot false keeps root as the inflated layout itself; attachToParent then
     * adds it to parent, which must be non-null in that case.
     */
    public static EmailFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.email_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmailFormBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.edtEmail;
            TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }
            id = R.id.edtEmailSubject;
            TextInputEditText edtEmailSubject = ViewBindings.findChildViewById(rootView, id);
            if (edtEmailSubject == null) {
                break missingId;
            }
            id = R.id.edtEmailBody;
            TextInputEditText edtEmailBody = ViewBindings.findChildViewById(rootView, id);
            if (edtEmailBody == null) {
                break missingId;
            }
            id = R.id.commanQrNameField;
            View commanQrNameFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanQrNameFieldView == null) {
                break missingId;
            }
            // The nested binding is built right after its root is found, so any exception from
            // bindCounter surfaces here, before commanCreateQrField is searched.
            GenerateQrBinding commanQrNameField = GenerateQrBinding.bindCounter(commanQrNameFieldView);
            id = R.id.commanCreateQrField;
            View commanCreateQrFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanCreateQrFieldView == null) {
                break missingId;
            }
            // This field goes through bindGenerate rather than bindCounter, the factory used just
            // above for the name field.
            GenerateQrBinding commanCreateQrField = GenerateQrBinding.bindGenerate(commanCreateQrFieldView);
            id = R.id.counterTextViewMsg;
            TextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }
            return new EmailFormBinding((LinearLayout) rootView, edtEmail, edtEmailSubject, edtEmailBody, commanQrNameField, commanCreateQrField, counterText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
