/*
 * Carries the views of the PDF QR form so callers reach them through fields instead of repeated
 * lookups: the scrolling root, the upload area, two nested GenerateQrBinding fields and the label
 * for the chosen file name.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Holds the views of the fragment_pdf_create_qr layout, as its binder looks them up.
 */
public final class PdfCreateQrBinding implements z1.a {
    public final NestedScrollView rootView;
    public final ConstraintLayout btnViewUploadPdf;
    public final GenerateQrBinding commanCreateQrField;
    public final GenerateQrBinding commanQrNameField;
    public final TextView tvSelectedPdfName;

    public PdfCreateQrBinding(NestedScrollView rootView, ConstraintLayout btnViewUploadPdf, GenerateQrBinding commanCreateQrField, GenerateQrBinding commanQrNameField, TextView tvSelectedPdfName) {
        this.rootView = rootView;
        this.btnViewUploadPdf = btnViewUploadPdf;
        this.commanCreateQrField = commanCreateQrField;
        this.commanQrNameField = commanQrNameField;
        this.tvSelectedPdfName = tvSelectedPdfName;
    }

    /**
     * Narrows the return type to NestedScrollView, so callers get the scroll container without a
     * cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
