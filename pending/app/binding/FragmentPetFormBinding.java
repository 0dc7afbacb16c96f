package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_pet_id_tag_create_qr layout.
 */
public final class FragmentPetFormBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final CounterLayout counterLayout;
    public final TextView txtSelectedValue;
    public final ConstraintLayout clMale;
    public final RadioButton rbMale;
    public final ConstraintLayout clFemale;
    public final RadioButton rbFemale;
    public final TextInputEditText edtPetBirthDate;
    public final TextInputEditText edtPetIdTag;
    public final TextInputEditText edtPetName;
    public final TextInputEditText edtPetBreed;
    public final TextInputEditText edtPetColor;
    public final TextInputEditText edtAddress;
    public final QrNameLayout qrNameLayout;
    public final CommanCreateQrField commanCreateQrField;
    public final CommanQrNameField commanQrNameField;

    public FragmentPetFormBinding(ConstraintLayout rootView, CounterLayout counterLayout, TextView txtSelectedValue, ConstraintLayout clMale, RadioButton rbMale, ConstraintLayout clFemale, RadioButton rbFemale, TextInputEditText edtPetBirthDate, TextInputEditText edtPetIdTag, TextInputEditText edtPetName, TextInputEditText edtPetBreed, TextInputEditText edtPetColor, TextInputEditText edtAddress, QrNameLayout qrNameLayout, CommanCreateQrField commanCreateQrField, CommanQrNameField commanQrNameField) {
        this.rootView = rootView;
        this.counterLayout = counterLayout;
        this.txtSelectedValue = txtSelectedValue;
        this.clMale = clMale;
        this.rbMale = rbMale;
        this.clFemale = clFemale;
        this.rbFemale = rbFemale;
        this.edtPetBirthDate = edtPetBirthDate;
        this.edtPetIdTag = edtPetIdTag;
        this.edtPetName = edtPetName;
        this.edtPetBreed = edtPetBreed;
        this.edtPetColor = edtPetColor;
        this.edtAddress = edtAddress;
        this.qrNameLayout = qrNameLayout;
        this.commanCreateQrField = commanCreateQrField;
        this.commanQrNameField = commanQrNameField;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPetFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPetFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pet_id_tag_create_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPetFormBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.counterLayout;
            View counterLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (counterLayoutView == null) {
                break missingId;
            }
            CounterLayout counterLayout = CounterLayout.bind(counterLayoutView);
            id = R.id.txtSelectedValue;
            TextView txtSelectedValue = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedValue == null) {
                break missingId;
            }
            id = R.id.clMale;
            ConstraintLayout clMale = ViewBindings.findChildViewById(rootView, id);
            if (clMale == null) {
                break missingId;
            }
            id = R.id.rbMale;
            RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
            if (rbMale == null) {
                break missingId;
            }
            id = R.id.clFemale;
            ConstraintLayout clFemale = ViewBindings.findChildViewById(rootView, id);
            if (clFemale == null) {
                break missingId;
            }
            id = R.id.rbFemale;
            RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
            if (rbFemale == null) {
                break missingId;
            }
            id = R.id.edtPetBirthDate;
            TextInputEditText edtPetBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (edtPetBirthDate == null) {
                break missingId;
            }
            id = R.id.edtPetIdTag;
            TextInputEditText edtPetIdTag = ViewBindings.findChildViewById(rootView, id);
            if (edtPetIdTag == null) {
                break missingId;
            }
            id = R.id.edtPetName;
            TextInputEditText edtPetName = ViewBindings.findChildViewById(rootView, id);
            if (edtPetName == null) {
                break missingId;
            }
            id = R.id.edtPetBreed;
            TextInputEditText edtPetBreed = ViewBindings.findChildViewById(rootView, id);
            if (edtPetBreed == null) {
                break missingId;
            }
            id = R.id.edtPetColor;
            TextInputEditText edtPetColor = ViewBindings.findChildViewById(rootView, id);
            if (edtPetColor == null) {
                break missingId;
            }
            id = R.id.edtAddress;
            TextInputEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtAddress == null) {
                break missingId;
            }
            id = R.id.qrNameLayout;
            View qrNameLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (qrNameLayoutView == null) {
                break missingId;
            }
            QrNameLayout qrNameLayout = QrNameLayout.bind(qrNameLayoutView);
            id = R.id.commanCreateQrField;
            View commanCreateQrFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanCreateQrFieldView == null) {
                break missingId;
            }
            CommanCreateQrField commanCreateQrField = CommanCreateQrField.bind(commanCreateQrFieldView);
            id = R.id.commanQrNameField;
            View commanQrNameFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanQrNameFieldView == null) {
                break missingId;
            }
            CommanQrNameField commanQrNameField = CommanQrNameField.bind(commanQrNameFieldView);
            return new FragmentPetFormBinding((ConstraintLayout) rootView, counterLayout, txtSelectedValue, clMale, rbMale, clFemale, rbFemale, edtPetBirthDate, edtPetIdTag, edtPetName, edtPetBreed, edtPetColor, edtAddress, qrNameLayout, commanCreateQrField, commanQrNameField);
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

    public static final class QrNameLayout implements z1.a {
        public final LinearLayout rootView;
        public final TextInputEditText edtQrName;

        public QrNameLayout(LinearLayout rootView, TextInputEditText edtQrName) {
            this.rootView = rootView;
            this.edtQrName = edtQrName;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static QrNameLayout bind(View rootView) {
            int id;
            missingId: {
                id = R.id.edtQrName;
                TextInputEditText edtQrName = ViewBindings.findChildViewById(rootView, id);
                if (edtQrName == null) {
                    break missingId;
                }
                return new QrNameLayout((LinearLayout) rootView, edtQrName);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class CommanCreateQrField implements z1.a {
        public final LinearLayout rootView;
        public final LinearLayout secondaryView;
        public final LinearLayout primaryView;

        public CommanCreateQrField(LinearLayout rootView, LinearLayout secondaryView, LinearLayout primaryView) {
            this.rootView = rootView;
            this.secondaryView = secondaryView;
            this.primaryView = primaryView;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static CommanCreateQrField bind(View rootView) {
            int id;
            missingId: {
                id = R.id.secondaryView;
                LinearLayout secondaryView = ViewBindings.findChildViewById(rootView, id);
                if (secondaryView == null) {
                    break missingId;
                }
                id = R.id.primaryView;
                LinearLayout primaryView = ViewBindings.findChildViewById(rootView, id);
                if (primaryView == null) {
                    break missingId;
                }
                return new CommanCreateQrField((LinearLayout) rootView, secondaryView, primaryView);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class CommanQrNameField implements z1.a {
        public final LinearLayout rootView;
        public final LinearLayout primaryView;

        public CommanQrNameField(LinearLayout rootView, LinearLayout primaryView) {
            this.rootView = rootView;
            this.primaryView = primaryView;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static CommanQrNameField bind(View rootView) {
            int id;
            missingId: {
                id = R.id.primaryView;
                LinearLayout primaryView = ViewBindings.findChildViewById(rootView, id);
                if (primaryView == null) {
                    break missingId;
                }
                return new CommanQrNameField((LinearLayout) rootView, primaryView);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
