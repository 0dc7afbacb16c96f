/*
 * Binds the fragment_resume_create_qr layout into thirteen view references under a
 * ConstraintLayout root: three text inputs, three AppCompatButtons, two plain Views, two
 * ConstraintLayouts, a TextView and two ImageViews. inflate inflates and calls bind, which looks
 * up all thirteen children in a fixed order. bind throws NullPointerException naming the first one
 * absent. The holder only stores the references, and nothing here changes which views are shown.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_resume_create_qr layout.
 */
public final class FragmentResumeCreateQrBinding implements z1.a {
    public final ConstraintLayout rootView;
    /**
     * There are two name inputs, edtQrCodeName and edtQrCodeNamePdfRes, looked up from separate
     * ids, so text typed into one does not appear in the other.
     */
    public final TextInputEditText edtQrCodeName;
    public final AppCompatButton btnUrl;
    public final AppCompatButton btnPdfDoc;
    /**
     * viewUrlLink and viewPdfUpload are typed only as View, so only generic View APIs such as
     * visibility and click listeners are available without a cast.
     */
    public final View viewUrlLink;
    public final View viewPdfUpload;
    public final TextInputEditText edtEnterResumeUrl;
    public final TextInputEditText edtQrCodeNamePdfRes;
    public final ConstraintLayout clUrlLink;
    public final ConstraintLayout clPdfDoc;
    public final AppCompatButton btnViewUploadResume;
    public final TextView tvSelectedResumeFileName;
    /**
     * rbUrlLink and rbPdcDoc are ImageViews with no checked state; the second keeps the spelling
     * rbPdcDoc, matching its id R.id.rbPdcDoc.
     */
    public final ImageView rbUrlLink;
    public final ImageView rbPdcDoc;

    /**
     * The constructor stores its arguments without checks; bind is the path that guarantees none
     * of them is null.
     */
    public FragmentResumeCreateQrBinding(ConstraintLayout rootView, TextInputEditText edtQrCodeName, AppCompatButton btnUrl, AppCompatButton btnPdfDoc, View viewUrlLink, View viewPdfUpload, TextInputEditText edtEnterResumeUrl, TextInputEditText edtQrCodeNamePdfRes, ConstraintLayout clUrlLink, ConstraintLayout clPdfDoc, AppCompatButton btnViewUploadResume, TextView tvSelectedResumeFileName, ImageView rbUrlLink, ImageView rbPdcDoc) {
        this.rootView = rootView;
        this.edtQrCodeName = edtQrCodeName;
        this.btnUrl = btnUrl;
        this.btnPdfDoc = btnPdfDoc;
        this.viewUrlLink = viewUrlLink;
        this.viewPdfUpload = viewPdfUpload;
        this.edtEnterResumeUrl = edtEnterResumeUrl;
        this.edtQrCodeNamePdfRes = edtQrCodeNamePdfRes;
        this.clUrlLink = clUrlLink;
        this.clPdfDoc = clPdfDoc;
        this.btnViewUploadResume = btnViewUploadResume;
        this.tvSelectedResumeFileName = tvSelectedResumeFileName;
        this.rbUrlLink = rbUrlLink;
        this.rbPdcDoc = rbPdcDoc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentResumeCreateQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the inflated root, not parent, reaches bind. parent
     * must be non-null when attachToParent is true, since addView is then called on it.
     */
    public static FragmentResumeCreateQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_resume_create_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentResumeCreateQrBinding bind(View rootView) {
        int id;
        // Each lookup assigns id before searching, so a break leaves id on the first missing view.
        // For example, if everything up to clUrlLink is found but clPdfDoc is absent, the message
        // names clPdfDoc and the last four lookups are skipped.
        missingId: {
            id = R.id.edtQrCodeName;
            TextInputEditText edtQrCodeName = ViewBindings.findChildViewById(rootView, id);
            if (edtQrCodeName == null) {
                break missingId;
            }
            id = R.id.btnUrl;
            AppCompatButton btnUrl = ViewBindings.findChildViewById(rootView, id);
            if (btnUrl == null) {
                break missingId;
            }
            id = R.id.btnPdfDoc;
            AppCompatButton btnPdfDoc = ViewBindings.findChildViewById(rootView, id);
            if (btnPdfDoc == null) {
                break missingId;
            }
            // Assigned to a plain View, this result accepts whatever view type the layout uses for
            // this id.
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
            id = R.id.edtEnterResumeUrl;
            TextInputEditText edtEnterResumeUrl = ViewBindings.findChildViewById(rootView, id);
            if (edtEnterResumeUrl == null) {
                break missingId;
            }
            id = R.id.edtQrCodeNamePdfRes;
            TextInputEditText edtQrCodeNamePdfRes = ViewBindings.findChildViewById(rootView, id);
            if (edtQrCodeNamePdfRes == null) {
                break missingId;
            }
            id = R.id.clUrlLink;
            ConstraintLayout clUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (clUrlLink == null) {
                break missingId;
            }
            id = R.id.clPdfDoc;
            ConstraintLayout clPdfDoc = ViewBindings.findChildViewById(rootView, id);
            if (clPdfDoc == null) {
                break missingId;
            }
            id = R.id.btnViewUploadResume;
            AppCompatButton btnViewUploadResume = ViewBindings.findChildViewById(rootView, id);
            if (btnViewUploadResume == null) {
                break missingId;
            }
            id = R.id.tvSelectedResumeFileName;
            TextView tvSelectedResumeFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedResumeFileName == null) {
                break missingId;
            }
            id = R.id.rbUrlLink;
            ImageView rbUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (rbUrlLink == null) {
                break missingId;
            }
            id = R.id.rbPdcDoc;
            ImageView rbPdcDoc = ViewBindings.findChildViewById(rootView, id);
            if (rbPdcDoc == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups succeed; the cast requires a
            // ConstraintLayout root.
            return new FragmentResumeCreateQrBinding((ConstraintLayout) rootView, edtQrCodeName, btnUrl, btnPdfDoc, viewUrlLink, viewPdfUpload, edtEnterResumeUrl, edtQrCodeNamePdfRes, clUrlLink, clPdfDoc, btnViewUploadResume, tvSelectedResumeFileName, rbUrlLink, rbPdcDoc);
        }
        // getResourceName turns the stored id into its package:id/name form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
