/*
 * Inflates the PPTX QR form and binds its fifteen required child views into one holder. The views
 * include a container and an image each for the URL-link option and the PPTX option, two plain
 * indicator views, several text inputs with counter labels, an upload button and the selected-file
 * label. Both inflate overloads end in bind, which checks every id in turn and throws with the
 * resource name of the first one absent. Callers then read and write the form only through these
 * final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the pptx_create_qr layout.
 */
public final class PptxCreateQrBinding implements z1.a {
    /**
     * When built by bind, every field is non-null, since bind throws before constructing if any
     * view is missing.
     */
    public final LinearLayout rootView;
    public final ConstraintLayout clUrlLink;
    public final ImageView rbUrlLink;
    public final ConstraintLayout clPptx;
    public final ImageView rbPptx;
    /**
     * viewUrlLink and viewPdfUpload are typed as plain View, so only View members are available on
     * them without a cast.
     */
    public final View viewUrlLink;
    public final View viewPdfUpload;
    public final TextInputEditText edtEnterPptxUrl;
    public final TextInputEditText edtQrCodeNamePptx;
    public final TextInputEditText edtQrCodeName;
    /**
     * Here the upload control is an AppCompatButton, whereas PdfCreateQrBinding exposes its upload
     * area as a ConstraintLayout, so code shared by the two forms cannot treat them as one type.
     */
    public final AppCompatButton btnViewUploadPptx;
    public final TextView altCounterText;
    public final TextView counterText;
    public final TextInputEditText altInputField;
    public final TextInputEditText inputField;
    public final TextView tvSelectedPdfName;

    /**
     * Arguments follow field order, sixteen in all; swapping two of the same type, such as
     * counterText and altCounterText, compiles but wires the wrong view.
     */
    public PptxCreateQrBinding(LinearLayout rootView, ConstraintLayout clUrlLink, ImageView rbUrlLink, ConstraintLayout clPptx, ImageView rbPptx, View viewUrlLink, View viewPdfUpload, TextInputEditText edtEnterPptxUrl, TextInputEditText edtQrCodeNamePptx, TextInputEditText edtQrCodeName, AppCompatButton btnViewUploadPptx, TextView altCounterText, TextView counterText, TextInputEditText altInputField, TextInputEditText inputField, TextView tvSelectedPdfName) {
        this.rootView = rootView;
        this.clUrlLink = clUrlLink;
        this.rbUrlLink = rbUrlLink;
        this.clPptx = clPptx;
        this.rbPptx = rbPptx;
        this.viewUrlLink = viewUrlLink;
        this.viewPdfUpload = viewPdfUpload;
        this.edtEnterPptxUrl = edtEnterPptxUrl;
        this.edtQrCodeNamePptx = edtQrCodeNamePptx;
        this.edtQrCodeName = edtQrCodeName;
        this.btnViewUploadPptx = btnViewUploadPptx;
        this.altCounterText = altCounterText;
        this.counterText = counterText;
        this.altInputField = altInputField;
        this.inputField = inputField;
        this.tvSelectedPdfName = tvSelectedPdfName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PptxCreateQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same inflate-then-attach order as the other view bindings: the returned view stays the
     * layout root, so bind can search beneath it.
     */
    public static PptxCreateQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pptx_create_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PptxCreateQrBinding bind(View rootView) {
        int id;
        // The fifteen lookups run in declaration order and stop at the first miss. If both
        // inputField and tvSelectedPdfName are absent, the exception names inputField, because it
        // is checked first.
        missingId: {
            id = R.id.clUrlLink;
            ConstraintLayout clUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (clUrlLink == null) {
                break missingId;
            }
            id = R.id.rbUrlLink;
            ImageView rbUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (rbUrlLink == null) {
                break missingId;
            }
            id = R.id.clPptx;
            ConstraintLayout clPptx = ViewBindings.findChildViewById(rootView, id);
            if (clPptx == null) {
                break missingId;
            }
            id = R.id.rbPptx;
            ImageView rbPptx = ViewBindings.findChildViewById(rootView, id);
            if (rbPptx == null) {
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
            id = R.id.edtEnterPptxUrl;
            TextInputEditText edtEnterPptxUrl = ViewBindings.findChildViewById(rootView, id);
            if (edtEnterPptxUrl == null) {
                break missingId;
            }
            id = R.id.edtQrCodeNamePptx;
            TextInputEditText edtQrCodeNamePptx = ViewBindings.findChildViewById(rootView, id);
            if (edtQrCodeNamePptx == null) {
                break missingId;
            }
            id = R.id.edtQrCodeName;
            TextInputEditText edtQrCodeName = ViewBindings.findChildViewById(rootView, id);
            if (edtQrCodeName == null) {
                break missingId;
            }
            id = R.id.btnViewUploadPptx;
            AppCompatButton btnViewUploadPptx = ViewBindings.findChildViewById(rootView, id);
            if (btnViewUploadPptx == null) {
                break missingId;
            }
            // The two counters have their own ids and are looked up separately, so each must exist
            // as its own view in the layout for bind to succeed.
            id = R.id.altCounterText;
            TextView altCounterText = ViewBindings.findChildViewById(rootView, id);
            if (altCounterText == null) {
                break missingId;
            }
            id = R.id.counterText;
            TextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }
            id = R.id.altInputField;
            TextInputEditText altInputField = ViewBindings.findChildViewById(rootView, id);
            if (altInputField == null) {
                break missingId;
            }
            id = R.id.inputField;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }
            id = R.id.tvSelectedPdfName;
            TextView tvSelectedPdfName = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedPdfName == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all children were found.
            return new PptxCreateQrBinding((LinearLayout) rootView, clUrlLink, rbUrlLink, clPptx, rbPptx, viewUrlLink, viewPdfUpload, edtEnterPptxUrl, edtQrCodeNamePptx, edtQrCodeName, btnViewUploadPptx, altCounterText, counterText, altInputField, inputField, tvSelectedPdfName);
        }
        // Reached only through a break; getResourceName turns the failing id into its full
        // resource name for the NullPointerException message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
