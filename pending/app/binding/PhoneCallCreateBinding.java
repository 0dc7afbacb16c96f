package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the phone_call_create layout.
 */
public final class PhoneCallCreateBinding implements z1.a {
    public final LinearLayout rootView;
    public final NameField nameField;
    public final TextInputEditText phoneEditText;
    public final View picker;
    public final CreateField createField;

    public PhoneCallCreateBinding(LinearLayout rootView, NameField nameField, TextInputEditText phoneEditText, View picker, CreateField createField) {
        this.rootView = rootView;
        this.nameField = nameField;
        this.phoneEditText = phoneEditText;
        this.picker = picker;
        this.createField = createField;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PhoneCallCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhoneCallCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.phone_call_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhoneCallCreateBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nameField;
            View nameFieldView = ViewBindings.findChildViewById(rootView, id);
            if (nameFieldView == null) {
                break missingId;
            }
            NameField nameField = NameField.bind(nameFieldView);
            id = R.id.phoneEditText;
            TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }
            id = R.id.picker;
            View picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }
            id = R.id.createField;
            View createFieldView = ViewBindings.findChildViewById(rootView, id);
            if (createFieldView == null) {
                break missingId;
            }
            CreateField createField = CreateField.bind(createFieldView);
            return new PhoneCallCreateBinding((LinearLayout) rootView, nameField, phoneEditText, picker, createField);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class NameField implements z1.a {
        public final LinearLayout rootView;
        public final AppCompatButton generateButton;

        public NameField(LinearLayout rootView, AppCompatButton generateButton) {
            this.rootView = rootView;
            this.generateButton = generateButton;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static NameField bind(View rootView) {
            int id;
            missingId: {
                id = R.id.generateButton;
                AppCompatButton generateButton = ViewBindings.findChildViewById(rootView, id);
                if (generateButton == null) {
                    break missingId;
                }
                return new NameField((LinearLayout) rootView, generateButton);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class CreateField implements z1.a {
        public final LinearLayout rootView;
        public final AppCompatButton generateButton;

        public CreateField(LinearLayout rootView, AppCompatButton generateButton) {
            this.rootView = rootView;
            this.generateButton = generateButton;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static CreateField bind(View rootView) {
            int id;
            missingId: {
                id = R.id.generateButton;
                AppCompatButton generateButton = ViewBindings.findChildViewById(rootView, id);
                if (generateButton == null) {
                    break missingId;
                }
                return new CreateField((LinearLayout) rootView, generateButton);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
