package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * Base of the activity_history_item_view data binding: the saved code's image, its text and type, the
 * default action row (action, copy, share) and the contact row (add, call, e-mail, copy, share) shown
 * for a vCard instead.
 */
public abstract class QrResultBindingBase extends androidx.databinding.f_2 {
    public final TextView tvAction;
    public final ImageView ivAction;
    public final ImageView ivQr;
    public final LinearLayout btnAddContact;
    public final LinearLayout llAction;
    public final LinearLayout btnContactCall;
    public final LinearLayout btnCopy;
    public final LinearLayout btnContactCopy;
    public final LinearLayout btnContactEmail;
    public final LinearLayout btnAction;
    public final LinearLayout btnShare;
    public final LinearLayout btnContactShare;
    public final LinearLayout llContactActions;
    public final MainHeaderBinding toolbar;
    public final TextView tvResult;
    public final TextView tvResultType;

    public QrResultBindingBase(View root, TextView tvAction, ImageView ivAction, ImageView ivQr, LinearLayout btnAddContact, LinearLayout llAction, LinearLayout btnContactCall, LinearLayout btnCopy, LinearLayout btnContactCopy, LinearLayout btnContactEmail, LinearLayout btnAction, LinearLayout btnShare, LinearLayout btnContactShare, LinearLayout llContactActions, MainHeaderBinding toolbar, TextView tvResult, TextView tvResultType) {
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

    public static QrResultBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrResultBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_history_item_view, parent, attachToParent);
    }
}
