/*
 * Holds typed references to the views of the fragment_url_create_qr layout: a URL input, seven
 * AppCompatButtons, two TextViews and two nested GenerateQrBinding objects. inflate builds the
 * layout and passes its root to bind, which finds each view by ID in order and throws a
 * NullPointerException naming the first one missing. The two nested sections are found as plain
 * views and then wrapped by different GenerateQrBinding methods before the constructor receives
 * everything.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_url_create_qr layout.
 */
public final class FragmentUrlCreateQrBinding implements z1.a {
    public final ConstraintLayout rootView;
    /**
     * Built through GenerateQrBinding.bindCounter, while commanCreateQrField goes through
     * bindGenerate, so the two fields come from different methods and are not interchangeable.
     */
    public final GenerateQrBinding commanQrNameField;
    public final TextInputEditText edtUrl;
    public final AppCompatButton btnHttps;
    public final AppCompatButton btnHttp;
    public final AppCompatButton btnCom;
    public final AppCompatButton btnWww;
    public final AppCompatButton btnIn;
    public final AppCompatButton btnDotNet;
    public final AppCompatButton btnOrg;
    public final TextView clSuggestionsText;
    /**
     * Bound and typed as TextView, so the view with this ID must be a TextView or subclass, or the
     * assignment in bind throws ClassCastException.
     */
    public final TextView textInputLayout;
    public final GenerateQrBinding commanCreateQrField;

    /**
     * Stores references unchecked; bind reaches it only after every lookup succeeded.
     */
    public FragmentUrlCreateQrBinding(ConstraintLayout rootView, GenerateQrBinding commanQrNameField, TextInputEditText edtUrl, AppCompatButton btnHttps, AppCompatButton btnHttp, AppCompatButton btnCom, AppCompatButton btnWww, AppCompatButton btnIn, AppCompatButton btnDotNet, AppCompatButton btnOrg, TextView clSuggestionsText, TextView textInputLayout, GenerateQrBinding commanCreateQrField) {
        this.rootView = rootView;
        this.commanQrNameField = commanQrNameField;
        this.edtUrl = edtUrl;
        this.btnHttps = btnHttps;
        this.btnHttp = btnHttp;
        this.btnCom = btnCom;
        this.btnWww = btnWww;
        this.btnIn = btnIn;
        this.btnDotNet = btnDotNet;
        this.btnOrg = btnOrg;
        this.clSuggestionsText = clSuggestionsText;
        this.textInputLayout = textInputLayout;
        this.commanCreateQrField = commanCreateQrField;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentUrlCreateQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUrlCreateQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards so bind receives the layout root, not the
        // parent; attaching with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_url_create_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing every listed ID, since the return line casts
     * it.
     */
    public static FragmentUrlCreateQrBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.commanQrNameField;
            // The nested section is found as a plain View first, and only a non-null result is
            // handed to GenerateQrBinding.bindCounter.
            View commanQrNameFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanQrNameFieldView == null) {
                break missingId;
            }
            GenerateQrBinding commanQrNameField = GenerateQrBinding.bindCounter(commanQrNameFieldView);
            id = R.id.edtUrl;
            TextInputEditText edtUrl = ViewBindings.findChildViewById(rootView, id);
            if (edtUrl == null) {
                break missingId;
            }
            id = R.id.btnHttps;
            AppCompatButton btnHttps = ViewBindings.findChildViewById(rootView, id);
            if (btnHttps == null) {
                break missingId;
            }
            id = R.id.btnHttp;
            AppCompatButton btnHttp = ViewBindings.findChildViewById(rootView, id);
            if (btnHttp == null) {
                break missingId;
            }
            id = R.id.btnCom;
            AppCompatButton btnCom = ViewBindings.findChildViewById(rootView, id);
            if (btnCom == null) {
                break missingId;
            }
            id = R.id.btnWww;
            AppCompatButton btnWww = ViewBindings.findChildViewById(rootView, id);
            if (btnWww == null) {
                break missingId;
            }
            id = R.id.btnIn;
            AppCompatButton btnIn = ViewBindings.findChildViewById(rootView, id);
            if (btnIn == null) {
                break missingId;
            }
            id = R.id.btnDotNet;
            AppCompatButton btnDotNet = ViewBindings.findChildViewById(rootView, id);
            if (btnDotNet == null) {
                break missingId;
            }
            id = R.id.btnOrg;
            AppCompatButton btnOrg = ViewBindings.findChildViewById(rootView, id);
            if (btnOrg == null) {
                break missingId;
            }
            id = R.id.clSuggestionsText;
            TextView clSuggestionsText = ViewBindings.findChildViewById(rootView, id);
            if (clSuggestionsText == null) {
                break missingId;
            }
            id = R.id.textInputLayout;
            TextView textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }
            id = R.id.commanCreateQrField;
            View commanCreateQrFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanCreateQrFieldView == null) {
                break missingId;
            }
            GenerateQrBinding commanCreateQrField = GenerateQrBinding.bindGenerate(commanCreateQrFieldView);
            // Argument order must match the constructor exactly; the seven buttons share a type,
            // so a swap would compile unnoticed.
            return new FragmentUrlCreateQrBinding((ConstraintLayout) rootView, commanQrNameField, edtUrl, btnHttps, btnHttp, btnCom, btnWww, btnIn, btnDotNet, btnOrg, clSuggestionsText, textInputLayout, commanCreateQrField);
        }
        // Example: with btnWww missing, id is R.id.btnWww, the message names it, and btnIn through
        // commanCreateQrField are never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
