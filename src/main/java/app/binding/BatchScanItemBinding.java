/*
 * Declares the views of one item_rv_batch_scan row for data binding, plus two Boolean variables,
 * titleVisible and expanded, whose setters the concrete binding implements. Callers create the
 * binding through inflate, which defers to DataBindingUtil, and then reach each row view through
 * the final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * Base of the item_rv_batch_scan data binding: one batch-scan result row with its action buttons. expandText holds the result, shown on one line until expanded; descriptionText is the see-more label.
 */
public abstract class BatchScanItemBinding extends androidx.databinding.f_2 {
    /**
     * actionButton is a TextView, and the copy, share and add-contact controls are LinearLayouts,
     * so click listeners attach to those views rather than to Button widgets.
     */
    public final TextView actionButton;
    public final ImageView ivBarCode;
    public final ImageView iconImage;
    public final ImageView ivMore;
    public final ImageView ivQrCode;
    public final LinearLayout addContactButton;
    public final LinearLayout llBtnOperations;
    public final LinearLayout mobileRow;
    public final LinearLayout copyButton;
    public final LinearLayout llCopyVcard;
    public final LinearLayout emailRow;
    public final LinearLayout actionLayout;
    public final LinearLayout shareButton;
    public final LinearLayout llShareVacrd;
    public final LinearLayout detailsView;
    public final TextView descriptionText;
    public final TextView expandText;
    public final TextView typeText;
    public final ImageView deleteButton;
    public final ProgressBar loadingView;
    /**
     * Boxed Booleans, so both read null until first set. For example, if (getExpanded()) on a
     * fresh binding throws NullPointerException, so callers should guard against null before
     * unboxing.
     */
    protected Boolean titleVisible;
    protected Boolean expanded;

    public BatchScanItemBinding(View root, TextView actionButton, ImageView ivBarCode, ImageView iconImage, ImageView ivMore, ImageView ivQrCode, LinearLayout addContactButton, LinearLayout llBtnOperations, LinearLayout mobileRow, LinearLayout copyButton, LinearLayout llCopyVcard, LinearLayout emailRow, LinearLayout actionLayout, LinearLayout shareButton, LinearLayout llShareVacrd, LinearLayout detailsView, TextView descriptionText, TextView expandText, TextView typeText, ImageView deleteButton, ProgressBar loadingView) {
        super(root, 0, null);
        this.actionButton = actionButton;
        this.ivBarCode = ivBarCode;
        this.iconImage = iconImage;
        this.ivMore = ivMore;
        this.ivQrCode = ivQrCode;
        this.addContactButton = addContactButton;
        this.llBtnOperations = llBtnOperations;
        this.mobileRow = mobileRow;
        this.copyButton = copyButton;
        this.llCopyVcard = llCopyVcard;
        this.emailRow = emailRow;
        this.actionLayout = actionLayout;
        this.shareButton = shareButton;
        this.llShareVacrd = llShareVacrd;
        this.detailsView = detailsView;
        this.descriptionText = descriptionText;
        this.expandText = expandText;
        this.typeText = typeText;
        this.deleteButton = deleteButton;
        this.loadingView = loadingView;
    }

    /**
     * Implemented by the concrete binding; getTitleVisible only returns the protected field.
     */
    public abstract void setTitleVisible(Boolean titleVisible);

    public Boolean getTitleVisible() {
        return titleVisible;
    }

    /**
     * Same arrangement as titleVisible: the subclass implements the setter and the getter returns
     * the stored field.
     */
    public abstract void setExpanded(Boolean expanded);

    public Boolean getExpanded() {
        return expanded;
    }

    public static BatchScanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * DataBindingUtil builds the concrete binding for item_rv_batch_scan and attaches it to parent
     * when asked.
     */
    public static BatchScanItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_rv_batch_scan, parent, attachToParent);
    }
}
