package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_pdf_create_qr layout.
 */
public final class PdfCreateQrBinding implements z1.a {
    public final LinearLayout rootView;
    public final TextView tvSelectedPdfName;
    public final CommanQrNameField commanQrNameField;
    public final TextInputEditText commanCreateQrField;
    public final AppCompatButton btnViewUploadPdf;

    public PdfCreateQrBinding(LinearLayout rootView, TextView tvSelectedPdfName, CommanQrNameField commanQrNameField, TextInputEditText commanCreateQrField, AppCompatButton btnViewUploadPdf) {
        this.rootView = rootView;
        this.tvSelectedPdfName = tvSelectedPdfName;
        this.commanQrNameField = commanQrNameField;
        this.commanCreateQrField = commanCreateQrField;
        this.btnViewUploadPdf = btnViewUploadPdf;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PdfCreateQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PdfCreateQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdf_create_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PdfCreateQrBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvSelectedPdfName;
            TextView tvSelectedPdfName = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedPdfName == null) {
                break missingId;
            }
            id = R.id.commanQrNameField;
            View commanQrNameFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanQrNameFieldView == null) {
                break missingId;
            }
            CommanQrNameField commanQrNameField = CommanQrNameField.bind(commanQrNameFieldView);
            id = R.id.commanCreateQrField;
            TextInputEditText commanCreateQrField = ViewBindings.findChildViewById(rootView, id);
            if (commanCreateQrField == null) {
                break missingId;
            }
            id = R.id.btnViewUploadPdf;
            AppCompatButton btnViewUploadPdf = ViewBindings.findChildViewById(rootView, id);
            if (btnViewUploadPdf == null) {
                break missingId;
            }
            return new PdfCreateQrBinding((LinearLayout) rootView, tvSelectedPdfName, commanQrNameField, commanCreateQrField, btnViewUploadPdf);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class CommanQrNameField implements z1.a {
        public final LinearLayout rootView;
        public final AppCompatButton generateButton;
        public final TextView titleText;

        public CommanQrNameField(LinearLayout rootView, AppCompatButton generateButton, TextView titleText) {
            this.rootView = rootView;
            this.generateButton = generateButton;
            this.titleText = titleText;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static CommanQrNameField bind(View rootView) {
            int id;
            missingId: {
                id = R.id.generateButton;
                AppCompatButton generateButton = ViewBindings.findChildViewById(rootView, id);
                if (generateButton == null) {
                    break missingId;
                }
                id = R.id.titleText;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText == null) {
                    break missingId;
                }
                return new CommanQrNameField((LinearLayout) rootView, generateButton, titleText);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
