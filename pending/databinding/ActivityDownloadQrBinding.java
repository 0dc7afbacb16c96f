package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.MainHeaderBinding;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the activity_download_qractivity layout.
 */
public final class ActivityDownloadQrBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final ImageView ivCloseIcon;
    public final LinearLayout llEdit;
    public final LinearLayout llShare;
    public final ImageView ivStarOne;
    public final ImageView ivStarTwo;
    public final ImageView ivStarThree;
    public final ImageView ivStarFour;
    public final ImageView ivStarFive;
    public final AppCompatButton btnRateUsOnPlayStore;
    public final TextView tvRateUsTheBest;
    public final MainHeaderBinding toolbar;

    public ActivityDownloadQrBinding(ConstraintLayout rootView, ImageView ivCloseIcon, LinearLayout llEdit, LinearLayout llShare, ImageView ivStarOne, ImageView ivStarTwo, ImageView ivStarThree, ImageView ivStarFour, ImageView ivStarFive, AppCompatButton btnRateUsOnPlayStore, TextView tvRateUsTheBest, MainHeaderBinding toolbar) {
        this.rootView = rootView;
        this.ivCloseIcon = ivCloseIcon;
        this.llEdit = llEdit;
        this.llShare = llShare;
        this.ivStarOne = ivStarOne;
        this.ivStarTwo = ivStarTwo;
        this.ivStarThree = ivStarThree;
        this.ivStarFour = ivStarFour;
        this.ivStarFive = ivStarFive;
        this.btnRateUsOnPlayStore = btnRateUsOnPlayStore;
        this.tvRateUsTheBest = tvRateUsTheBest;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDownloadQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDownloadQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_download_qractivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDownloadQrBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivCloseIcon;
            ImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseIcon == null) {
                break missingId;
            }
            id = R.id.llEdit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }
            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }
            id = R.id.ivStarOne;
            ImageView ivStarOne = ViewBindings.findChildViewById(rootView, id);
            if (ivStarOne == null) {
                break missingId;
            }
            id = R.id.ivStarTwo;
            ImageView ivStarTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivStarTwo == null) {
                break missingId;
            }
            id = R.id.ivStarThree;
            ImageView ivStarThree = ViewBindings.findChildViewById(rootView, id);
            if (ivStarThree == null) {
                break missingId;
            }
            id = R.id.ivStarFour;
            ImageView ivStarFour = ViewBindings.findChildViewById(rootView, id);
            if (ivStarFour == null) {
                break missingId;
            }
            id = R.id.ivStarFive;
            ImageView ivStarFive = ViewBindings.findChildViewById(rootView, id);
            if (ivStarFive == null) {
                break missingId;
            }
            id = R.id.btnRateUsOnPlayStore;
            AppCompatButton btnRateUsOnPlayStore = ViewBindings.findChildViewById(rootView, id);
            if (btnRateUsOnPlayStore == null) {
                break missingId;
            }
            id = R.id.tvRateUsTheBest;
            TextView tvRateUsTheBest = ViewBindings.findChildViewById(rootView, id);
            if (tvRateUsTheBest == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            MainHeaderBinding toolbar = MainHeaderBinding.bind(toolbarView);
            return new ActivityDownloadQrBinding((ConstraintLayout) rootView, ivCloseIcon, llEdit, llShare, ivStarOne, ivStarTwo, ivStarThree, ivStarFour, ivStarFive, btnRateUsOnPlayStore, tvRateUsTheBest, toolbar);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
