/*
 * Abstract data-binding base for the dialog_export_options layout. inflate delegates to
 * DataBindingUtil, which inflates the layout, attaches it when asked and returns its binding. The
 * constructor stores the references it receives. These cover four format rows for JPG, PDF, PNG
 * and SVG, each with an rb image, plus three dividers, the ivPdf and ivSvg icons, the close image,
 * a reward label, an edit row and the continue button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * Base of the dialog_export_options data binding: the format rows with their radio images and the continue button.
 */
public abstract class DialogExportOptionsBinding extends androidx.databinding.f_2 {
    public final AppCompatButton btnContinue;
    public final View dividerJpg;
    public final View dividerPng;
    public final View dividerSvg;
    public final ImageView ivClose;
    public final ImageView ivPdf;
    public final ImageView ivSvg;
    public final ImageView rbJpg;
    public final ImageView rbPdf;
    public final ImageView rbPng;
    public final ImageView rbSvg;
    public final TextView rowJpg;
    public final TextView rowPdf;
    public final TextView rowPng;
    public final TextView rowSvg;
    public final TextView txtReward;
    public final LinearLayout rowEdit;

    public DialogExportOptionsBinding(View root, AppCompatButton btnContinue, View dividerJpg, View dividerPng, View dividerSvg, ImageView ivClose, ImageView ivPdf, ImageView ivSvg, ImageView rbJpg, ImageView rbPdf, ImageView rbPng, ImageView rbSvg, TextView rowJpg, TextView rowPdf, TextView rowPng, TextView rowSvg, TextView txtReward, LinearLayout rowEdit) {
        // Only the root reaches the superclass, with 0 and null; every other view is kept in this
        // class's own fields.
        super(root, 0, null);
        this.btnContinue = btnContinue;
        this.dividerJpg = dividerJpg;
        this.dividerPng = dividerPng;
        this.dividerSvg = dividerSvg;
        this.ivClose = ivClose;
        this.ivPdf = ivPdf;
        this.ivSvg = ivSvg;
        this.rbJpg = rbJpg;
        this.rbPdf = rbPdf;
        this.rbPng = rbPng;
        this.rbSvg = rbSvg;
        this.rowJpg = rowJpg;
        this.rowPdf = rowPdf;
        this.rowPng = rowPng;
        this.rowSvg = rowSvg;
        this.txtReward = txtReward;
        this.rowEdit = rowEdit;
    }

    /**
     * Passes no parent and no attachment, so the root gets no container layout params.
     */
    public static DialogExportOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogExportOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent through lets DataBindingUtil add the view itself; the binding
        // type comes from the generic return.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_export_options, parent, attachToParent);
    }
}
