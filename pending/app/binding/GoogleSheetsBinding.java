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
 * View binding for the fragment_google_sheets_create_qr layout.
 */
public final class GoogleSheetsBinding implements z1.a {
    public final LinearLayout rootView;
    public final TextView tvSelectedSheetFileName;
    public final TextInputEditText edtQrCodeName;
    public final ConstraintLayout clUrlLink;
    public final RadioButton rbUrlLink;
    public final ConstraintLayout clSheet;
    public final RadioButton rbSheet;
    public final View viewUrlLink;
    public final View viewPdfUpload;
    public final TextInputEditText edtEnterSheetUrl;
    public final TextInputEditText edtQrCodeNameSheetFile;
    public final AppCompatButton btnViewUploadSheet;

    public GoogleSheetsBinding(LinearLayout rootView, TextView tvSelectedSheetFileName, TextInputEditText edtQrCodeName, ConstraintLayout clUrlLink, RadioButton rbUrlLink, ConstraintLayout clSheet, RadioButton rbSheet, View viewUrlLink, View viewPdfUpload, TextInputEditText edtEnterSheetUrl, TextInputEditText edtQrCodeNameSheetFile, AppCompatButton btnViewUploadSheet) {
        this.rootView = rootView;
        this.tvSelectedSheetFileName = tvSelectedSheetFileName;
        this.edtQrCodeName = edtQrCodeName;
        this.clUrlLink = clUrlLink;
        this.rbUrlLink = rbUrlLink;
        this.clSheet = clSheet;
        this.rbSheet = rbSheet;
        this.viewUrlLink = viewUrlLink;
        this.viewPdfUpload = viewPdfUpload;
        this.edtEnterSheetUrl = edtEnterSheetUrl;
        this.edtQrCodeNameSheetFile = edtQrCodeNameSheetFile;
        this.btnViewUploadSheet = btnViewUploadSheet;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GoogleSheetsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GoogleSheetsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_google_sheets_create_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GoogleSheetsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvSelectedSheetFileName;
            TextView tvSelectedSheetFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedSheetFileName == null) {
                break missingId;
            }
            id = R.id.edtQrCodeName;
            TextInputEditText edtQrCodeName = ViewBindings.findChildViewById(rootView, id);
            if (edtQrCodeName == null) {
                break missingId;
            }
            id = R.id.clUrlLink;
            ConstraintLayout clUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (clUrlLink == null) {
                break missingId;
            }
            id = R.id.rbUrlLink;
            RadioButton rbUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (rbUrlLink == null) {
                break missingId;
            }
            id = R.id.clSheet;
            ConstraintLayout clSheet = ViewBindings.findChildViewById(rootView, id);
            if (clSheet == null) {
                break missingId;
            }
            id = R.id.rbSheet;
            RadioButton rbSheet = ViewBindings.findChildViewById(rootView, id);
            if (rbSheet == null) {
                break missingId;
            }
            id = R.id.viewUrlLink;
            View viewUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (viewUrlLink == null) {
                break missingId;
            }
            id = R.id.viewPdfUpload;
            View viewPdfUpload = ViewBindings.findChildViewById(rootView, id);
            if (viewPdfUpload == null) {
                break missingId;
            }
            id = R.id.edtEnterSheetUrl;
            TextInputEditText edtEnterSheetUrl = ViewBindings.findChildViewById(rootView, id);
            if (edtEnterSheetUrl == null) {
                break missingId;
            }
            id = R.id.edtQrCodeNameSheetFile;
            TextInputEditText edtQrCodeNameSheetFile = ViewBindings.findChildViewById(rootView, id);
            if (edtQrCodeNameSheetFile == null) {
                break missingId;
            }
            id = R.id.btnViewUploadSheet;
            AppCompatButton btnViewUploadSheet = ViewBindings.findChildViewById(rootView, id);
            if (btnViewUploadSheet == null) {
                break missingId;
            }
            return new GoogleSheetsBinding((LinearLayout) rootView, tvSelectedSheetFileName, edtQrCodeName, clUrlLink, rbUrlLink, clSheet, rbSheet, viewUrlLink, viewPdfUpload, edtEnterSheetUrl, edtQrCodeNameSheetFile, btnViewUploadSheet);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
