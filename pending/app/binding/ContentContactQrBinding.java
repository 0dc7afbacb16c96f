package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_wifi_create_qr layout.
 */
public final class ContentContactQrBinding implements z1.a {
    public final LinearLayout rootView;
    public final CommanCreateQrField commanCreateQrField;
    public final ConstraintLayout clNone;
    public final RadioButton rbNone;
    public final ConstraintLayout clWPA2;
    public final RadioButton rbWPA2;
    public final CommanQrNameField commanQrNameField;
    public final TextInputEditText edtWifiName;
    public final TextInputEditText edtWifiPassword;
    public final AppCompatButton btnWEP;
    public final AppCompatButton btnNone;
    public final AppCompatButton btnWAPWAP2;
    public final AppCompatButton btnRaw;
    public final LinearLayout passwordTextInputLayout;
    public final LocationNameLayout locationNameLayout;

    public ContentContactQrBinding(LinearLayout rootView, CommanCreateQrField commanCreateQrField, ConstraintLayout clNone, RadioButton rbNone, ConstraintLayout clWPA2, RadioButton rbWPA2, CommanQrNameField commanQrNameField, TextInputEditText edtWifiName, TextInputEditText edtWifiPassword, AppCompatButton btnWEP, AppCompatButton btnNone, AppCompatButton btnWAPWAP2, AppCompatButton btnRaw, LinearLayout passwordTextInputLayout, LocationNameLayout locationNameLayout) {
        this.rootView = rootView;
        this.commanCreateQrField = commanCreateQrField;
        this.clNone = clNone;
        this.rbNone = rbNone;
        this.clWPA2 = clWPA2;
        this.rbWPA2 = rbWPA2;
        this.commanQrNameField = commanQrNameField;
        this.edtWifiName = edtWifiName;
        this.edtWifiPassword = edtWifiPassword;
        this.btnWEP = btnWEP;
        this.btnNone = btnNone;
        this.btnWAPWAP2 = btnWAPWAP2;
        this.btnRaw = btnRaw;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.locationNameLayout = locationNameLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContentContactQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentContactQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wifi_create_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentContactQrBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.commanCreateQrField;
            View commanCreateQrFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanCreateQrFieldView == null) {
                break missingId;
            }
            CommanCreateQrField commanCreateQrField = CommanCreateQrField.bind(commanCreateQrFieldView);
            id = R.id.clNone;
            ConstraintLayout clNone = ViewBindings.findChildViewById(rootView, id);
            if (clNone == null) {
                break missingId;
            }
            id = R.id.rbNone;
            RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
            if (rbNone == null) {
                break missingId;
            }
            id = R.id.clWPA2;
            ConstraintLayout clWPA2 = ViewBindings.findChildViewById(rootView, id);
            if (clWPA2 == null) {
                break missingId;
            }
            id = R.id.rbWPA2;
            RadioButton rbWPA2 = ViewBindings.findChildViewById(rootView, id);
            if (rbWPA2 == null) {
                break missingId;
            }
            id = R.id.commanQrNameField;
            View commanQrNameFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanQrNameFieldView == null) {
                break missingId;
            }
            CommanQrNameField commanQrNameField = CommanQrNameField.bind(commanQrNameFieldView);
            id = R.id.edtWifiName;
            TextInputEditText edtWifiName = ViewBindings.findChildViewById(rootView, id);
            if (edtWifiName == null) {
                break missingId;
            }
            id = R.id.edtWifiPassword;
            TextInputEditText edtWifiPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtWifiPassword == null) {
                break missingId;
            }
            id = R.id.btnWEP;
            AppCompatButton btnWEP = ViewBindings.findChildViewById(rootView, id);
            if (btnWEP == null) {
                break missingId;
            }
            id = R.id.btnNone;
            AppCompatButton btnNone = ViewBindings.findChildViewById(rootView, id);
            if (btnNone == null) {
                break missingId;
            }
            id = R.id.btnWAPWAP2;
            AppCompatButton btnWAPWAP2 = ViewBindings.findChildViewById(rootView, id);
            if (btnWAPWAP2 == null) {
                break missingId;
            }
            id = R.id.btnRaw;
            AppCompatButton btnRaw = ViewBindings.findChildViewById(rootView, id);
            if (btnRaw == null) {
                break missingId;
            }
            id = R.id.passwordTextInputLayout;
            LinearLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordTextInputLayout == null) {
                break missingId;
            }
            id = R.id.locationNameLayout;
            View locationNameLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (locationNameLayoutView == null) {
                break missingId;
            }
            LocationNameLayout locationNameLayout = LocationNameLayout.bind(locationNameLayoutView);
            return new ContentContactQrBinding((LinearLayout) rootView, commanCreateQrField, clNone, rbNone, clWPA2, rbWPA2, commanQrNameField, edtWifiName, edtWifiPassword, btnWEP, btnNone, btnWAPWAP2, btnRaw, passwordTextInputLayout, locationNameLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class CommanCreateQrField implements z1.a {
        public final LinearLayout rootView;
        public final LinearLayout primaryView;
        public final LinearLayout secondaryView;

        public CommanCreateQrField(LinearLayout rootView, LinearLayout primaryView, LinearLayout secondaryView) {
            this.rootView = rootView;
            this.primaryView = primaryView;
            this.secondaryView = secondaryView;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static CommanCreateQrField bind(View rootView) {
            int id;
            missingId: {
                id = R.id.primaryView;
                LinearLayout primaryView = ViewBindings.findChildViewById(rootView, id);
                if (primaryView == null) {
                    break missingId;
                }
                id = R.id.secondaryView;
                LinearLayout secondaryView = ViewBindings.findChildViewById(rootView, id);
                if (secondaryView == null) {
                    break missingId;
                }
                return new CommanCreateQrField((LinearLayout) rootView, primaryView, secondaryView);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class CommanQrNameField implements z1.a {
        public final LinearLayout rootView;
        public final LinearLayout primaryView;
        public final LinearLayout counterView;

        public CommanQrNameField(LinearLayout rootView, LinearLayout primaryView, LinearLayout counterView) {
            this.rootView = rootView;
            this.primaryView = primaryView;
            this.counterView = counterView;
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
                id = R.id.counterView;
                LinearLayout counterView = ViewBindings.findChildViewById(rootView, id);
                if (counterView == null) {
                    break missingId;
                }
                return new CommanQrNameField((LinearLayout) rootView, primaryView, counterView);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class LocationNameLayout implements z1.a {
        public final LinearLayout rootView;
        public final TextView countText;
        public final TextInputEditText inputLayout;

        public LocationNameLayout(LinearLayout rootView, TextView countText, TextInputEditText inputLayout) {
            this.rootView = rootView;
            this.countText = countText;
            this.inputLayout = inputLayout;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static LocationNameLayout bind(View rootView) {
            int id;
            missingId: {
                id = R.id.countText;
                TextView countText = ViewBindings.findChildViewById(rootView, id);
                if (countText == null) {
                    break missingId;
                }
                id = R.id.inputLayout;
                TextInputEditText inputLayout = ViewBindings.findChildViewById(rootView, id);
                if (inputLayout == null) {
                    break missingId;
                }
                return new LocationNameLayout((LinearLayout) rootView, countText, inputLayout);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
