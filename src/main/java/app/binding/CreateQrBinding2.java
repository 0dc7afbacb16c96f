/*
 * Binds the fragment_text_create_qr form. inflate creates the layout unattached and adds it to the
 * parent on request. bind then resolves the edit frame, text field, counter and two included
 * fields in that order, throwing a NullPointerException named after the first missing ID. The
 * name-field include is exposed twice: as a GenerateQrBinding from bindCounter, and as a
 * DescriptionBinding.CounterLayout built from the same root and that binding's views, so both
 * fields refer to the same objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_text_create_qr layout (the text create form). inputInclude is the
 * name field's counter and input, seen as a counter layout.
 */
public final class CreateQrBinding2 implements z1.a {
    public final LinearLayout rootView;
    public final FrameLayout editFrame;
    public final TextInputEditText edtText;
    public final TextView counter;
    public final GenerateQrBinding commanQrNameField;
    public final GenerateQrBinding commanCreateQrField;
    /**
     * Not looked up on its own; it reuses the views already bound in commanQrNameField.
     */
    public final DescriptionBinding.CounterLayout inputInclude;

    public CreateQrBinding2(LinearLayout rootView, FrameLayout editFrame, TextInputEditText edtText, TextView counter, GenerateQrBinding commanQrNameField, GenerateQrBinding commanCreateQrField, DescriptionBinding.CounterLayout inputInclude) {
        this.rootView = rootView;
        this.editFrame = editFrame;
        this.edtText = edtText;
        this.counter = counter;
        this.commanQrNameField = commanQrNameField;
        this.commanCreateQrField = commanCreateQrField;
        this.inputInclude = inputInclude;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CreateQrBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreateQrBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_text_create_qr, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; the view is attached before
            // bind checks its children.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreateQrBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.editFrame;
            FrameLayout editFrame = ViewBindings.findChildViewById(rootView, id);
            if (editFrame == null) {
                break missingId;
            }
            id = R.id.edtText;
            TextInputEditText edtText = ViewBindings.findChildViewById(rootView, id);
            if (edtText == null) {
                break missingId;
            }
            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }
            id = R.id.commanQrNameField;
            View commanQrNameFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanQrNameFieldView == null) {
                break missingId;
            }
            // Bound with bindCounter here, while commanCreateQrField below uses bindGenerate.
            GenerateQrBinding commanQrNameField = GenerateQrBinding.bindCounter(commanQrNameFieldView);
            id = R.id.commanCreateQrField;
            View commanCreateQrFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanCreateQrFieldView == null) {
                break missingId;
            }
            GenerateQrBinding commanCreateQrField = GenerateQrBinding.bindGenerate(commanCreateQrFieldView);
            // Built through the constructor, not CounterLayout.bind, so no second lookup runs. The
            // casts need the include root to be a LinearLayout and the view in generateButton to
            // be a TextInputEditText; otherwise a ClassCastException is thrown after every lookup
            // has succeeded.
            DescriptionBinding.CounterLayout inputInclude = new DescriptionBinding.CounterLayout((LinearLayout) commanQrNameFieldView, commanQrNameField.counterText, (TextInputEditText) commanQrNameField.generateButton);
            return new CreateQrBinding2((LinearLayout) rootView, editFrame, edtText, counter, commanQrNameField, commanCreateQrField, inputInclude);
        }
        // id still holds the last ID tried, e.g. R.id.counter when only that view is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
