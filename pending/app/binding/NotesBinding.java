package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_whats_app_create_qr layout.
 */
public final class NotesBinding implements z1.a {
    public final LinearLayout rootView;
    public final CounterLayout counterLayout;
    public final TextView countText;
    public final TextInputLayout inputContainer;
    public final TextInputEditText edtSmsSubject;
    public final TextInputEditText commanQrNameField;
    public final TextInputEditText edtWhatsAppNumber;
    public final View ccp;
    public final TextInputEditText commanCreateQrField;

    public NotesBinding(LinearLayout rootView, CounterLayout counterLayout, TextView countText, TextInputLayout inputContainer, TextInputEditText edtSmsSubject, TextInputEditText commanQrNameField, TextInputEditText edtWhatsAppNumber, View ccp, TextInputEditText commanCreateQrField) {
        this.rootView = rootView;
        this.counterLayout = counterLayout;
        this.countText = countText;
        this.inputContainer = inputContainer;
        this.edtSmsSubject = edtSmsSubject;
        this.commanQrNameField = commanQrNameField;
        this.edtWhatsAppNumber = edtWhatsAppNumber;
        this.ccp = ccp;
        this.commanCreateQrField = commanCreateQrField;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_whats_app_create_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.counterLayout;
            View counterLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (counterLayoutView == null) {
                break missingId;
            }
            CounterLayout counterLayout = CounterLayout.bind(counterLayoutView);
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.inputContainer;
            TextInputLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }
            id = R.id.edtSmsSubject;
            TextInputEditText edtSmsSubject = ViewBindings.findChildViewById(rootView, id);
            if (edtSmsSubject == null) {
                break missingId;
            }
            id = R.id.commanQrNameField;
            TextInputEditText commanQrNameField = ViewBindings.findChildViewById(rootView, id);
            if (commanQrNameField == null) {
                break missingId;
            }
            id = R.id.edtWhatsAppNumber;
            TextInputEditText edtWhatsAppNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtWhatsAppNumber == null) {
                break missingId;
            }
            id = R.id.ccp;
            View ccp = ViewBindings.findChildViewById(rootView, id);
            if (ccp == null) {
                break missingId;
            }
            id = R.id.commanCreateQrField;
            TextInputEditText commanCreateQrField = ViewBindings.findChildViewById(rootView, id);
            if (commanCreateQrField == null) {
                break missingId;
            }
            return new NotesBinding((LinearLayout) rootView, counterLayout, countText, inputContainer, edtSmsSubject, commanQrNameField, edtWhatsAppNumber, ccp, commanCreateQrField);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class CounterLayout implements z1.a {
        public final LinearLayout rootView;
        public final TextView counterText;
        public final TextInputLayout inputLayout;

        public CounterLayout(LinearLayout rootView, TextView counterText, TextInputLayout inputLayout) {
            this.rootView = rootView;
            this.counterText = counterText;
            this.inputLayout = inputLayout;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static CounterLayout bind(View rootView) {
            int id;
            missingId: {
                id = R.id.counterText;
                TextView counterText = ViewBindings.findChildViewById(rootView, id);
                if (counterText == null) {
                    break missingId;
                }
                id = R.id.inputLayout;
                TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                if (inputLayout == null) {
                    break missingId;
                }
                return new CounterLayout((LinearLayout) rootView, counterText, inputLayout);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
