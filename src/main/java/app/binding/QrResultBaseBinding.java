/*
 * Abstract base for the scan-result data binding: it exposes the result text views, the action
 * rows, the batch RecyclerView and a nested header binding. It also declares three Boolean
 * variables whose setters the concrete subclass implements. Screens pass expanded, truncated and
 * isBatchScan through those setters, and inflate goes through DataBindingUtil, which creates that
 * subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * Base of the activity_share_qr data binding: the scan result (tvContent, one line until expanded, with the tvSeeMore label) with its action rows and the batch list.
 */
public abstract class QrResultBaseBinding extends androidx.databinding.f_2 {
    public final TextView tvSearchResult;
    public final ImageView ivBarcode;
    public final ImageView ivTypeResult;
    public final ImageView ivCopy;
    public final ImageView ivQr;
    public final LinearLayout btnAddContact;
    public final LinearLayout lyResult;
    public final LinearLayout lyCall;
    public final LinearLayout lyViewMore;
    /**
     * ivSaveContact is a LinearLayout despite its prefix, so ImageView calls on it will not
     * compile.
     */
    public final LinearLayout ivSaveContact;
    public final LinearLayout lyEmail;
    public final LinearLayout lyScan;
    public final LinearLayout lyClickLink;
    public final LinearLayout btnShare;
    public final LinearLayout btnShareContact;
    public final LinearLayout lyDefaultResult;
    public final RecyclerView rvBatchResult;
    /**
     * tvTitle is a MainHeaderBinding, not a TextView; its views are reached through that binding's
     * own fields.
     */
    public final MainHeaderBinding tvTitle;
    public final TextView tvContent;
    public final TextView tvSeeMore;
    public final TextView tvType;
    public final LinearLayout btnGotoStore;
    /**
     * The three flags are boxed Boolean and start null; unboxing a getter result before the
     * matching setter has run throws NullPointerException.
     */
    protected Boolean expanded;
    protected Boolean truncated;
    protected Boolean isBatchScan;

    public QrResultBaseBinding(View root, TextView tvSearchResult, ImageView ivBarcode, ImageView ivTypeResult, ImageView ivCopy, ImageView ivQr, LinearLayout btnAddContact, LinearLayout lyResult, LinearLayout lyCall, LinearLayout lyViewMore, LinearLayout ivSaveContact, LinearLayout lyEmail, LinearLayout lyScan, LinearLayout lyClickLink, LinearLayout btnShare, LinearLayout btnShareContact, LinearLayout lyDefaultResult, RecyclerView rvBatchResult, MainHeaderBinding tvTitle, TextView tvContent, TextView tvSeeMore, TextView tvType, LinearLayout btnGotoStore) {
        super(root, 0, null);
        this.tvSearchResult = tvSearchResult;
        this.ivBarcode = ivBarcode;
        this.ivTypeResult = ivTypeResult;
        this.ivCopy = ivCopy;
        this.ivQr = ivQr;
        this.btnAddContact = btnAddContact;
        this.lyResult = lyResult;
        this.lyCall = lyCall;
        this.lyViewMore = lyViewMore;
        this.ivSaveContact = ivSaveContact;
        this.lyEmail = lyEmail;
        this.lyScan = lyScan;
        this.lyClickLink = lyClickLink;
        this.btnShare = btnShare;
        this.btnShareContact = btnShareContact;
        this.lyDefaultResult = lyDefaultResult;
        this.rvBatchResult = rvBatchResult;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvSeeMore = tvSeeMore;
        this.tvType = tvType;
        this.btnGotoStore = btnGotoStore;
    }

    public abstract void setExpanded(Boolean expanded);

    public Boolean getExpanded() {
        return expanded;
    }

    public abstract void setTruncated(Boolean truncated);

    /**
     * Unlike expanded and truncated, isBatchScan has no getter here; only subclasses can read the
     * field.
     */
    public abstract void setIsBatchScan(Boolean isBatchScan);

    public Boolean getTruncated() {
        return truncated;
    }

    public static QrResultBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is passed to DataBindingUtil as is; with true the root is added to parent and
     * the binding is still returned.
     */
    public static QrResultBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_share_qr, parent, attachToParent);
    }
}
