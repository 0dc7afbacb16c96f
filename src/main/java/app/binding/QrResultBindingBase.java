/*
 * Abstract base for the history item data binding. It stores sixteen views under names of its own,
 * so screen code depends on these field names rather than on the layout ids. A concrete subclass
 * created by DataBindingUtil supplies the views through the constructor, and no setters are
 * declared, so the fields never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * Base of the activity_history_item_view binding (QrResultBinding2). Fields carry the names the
 * history preview screen reads; the comments give the layout ids they are bound to.
 */
public abstract class QrResultBindingBase extends androidx.databinding.f_2 {
    public final TextView tvAction;              // btnTvLink
    public final ImageView ivAction;             // ivLink
    public final ImageView ivQr;                 // ivQr
    public final LinearLayout btnAddContact;     // llAddToContact
    public final LinearLayout llAction;          // llBtnOperations
    public final LinearLayout btnContactCall;    // llCall
    public final LinearLayout btnCopy;           // llCopy
    public final LinearLayout btnContactCopy;    // llCopyVcard
    public final LinearLayout btnContactEmail;   // llMail
    public final LinearLayout btnAction;         // llOpen
    public final LinearLayout btnShare;          // llShare
    public final LinearLayout btnContactShare;   // llShareVacrd
    public final LinearLayout llContactActions;  // llVcardOperation
    public final MainHeaderBinding toolbar;      // toolbar
    public final TextView tvResult;              // tvLink
    public final TextView tvResultType;          // tvTitleType

    /**
     * Arguments follow field order, sixteen views after root; many share the LinearLayout type, so
     * passing two in swapped order still compiles but wires the wrong buttons.
     */
    public QrResultBindingBase(View root, TextView tvAction, ImageView ivAction, ImageView ivQr,
            LinearLayout btnAddContact, LinearLayout llAction, LinearLayout btnContactCall,
            LinearLayout btnCopy, LinearLayout btnContactCopy, LinearLayout btnContactEmail,
            LinearLayout btnAction, LinearLayout btnShare, LinearLayout btnContactShare,
            LinearLayout llContactActions, MainHeaderBinding toolbar, TextView tvResult,
            TextView tvResultType) {
        super(root, 0, null);
        this.tvAction = tvAction;
        this.ivAction = ivAction;
        this.ivQr = ivQr;
        this.btnAddContact = btnAddContact;
        this.llAction = llAction;
        this.btnContactCall = btnContactCall;
        this.btnCopy = btnCopy;
        this.btnContactCopy = btnContactCopy;
        this.btnContactEmail = btnContactEmail;
        this.btnAction = btnAction;
        this.btnShare = btnShare;
        this.btnContactShare = btnContactShare;
        this.llContactActions = llContactActions;
        this.toolbar = toolbar;
        this.tvResult = tvResult;
        this.tvResultType = tvResultType;
    }

    /**
     * Only a parentless overload exists: the root is never attached, its XML layout params are
     * dropped, and the caller must place the view itself.
     */
    public static QrResultBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_history_item_view, null, false);
    }
}
