package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the rate_us_dialog layout.
 */
public final class RateUsDialogBinding implements z1.a {
    public final LinearLayout rootView;
    public final TextView tvRateUsTheBest;
    public final ImageView ivStarOne;
    public final ImageView ivStarTwo;
    public final ImageView ivStarThree;
    public final ImageView ivStarFour;
    public final ImageView ivStarFive;
    public final AppCompatButton btnRateUsOnPlayStore;
    public final ImageView ivDialogClose;

    public RateUsDialogBinding(LinearLayout rootView, TextView tvRateUsTheBest, ImageView ivStarOne, ImageView ivStarTwo, ImageView ivStarThree, ImageView ivStarFour, ImageView ivStarFive, AppCompatButton btnRateUsOnPlayStore, ImageView ivDialogClose) {
        this.rootView = rootView;
        this.tvRateUsTheBest = tvRateUsTheBest;
        this.ivStarOne = ivStarOne;
        this.ivStarTwo = ivStarTwo;
        this.ivStarThree = ivStarThree;
        this.ivStarFour = ivStarFour;
        this.ivStarFive = ivStarFive;
        this.btnRateUsOnPlayStore = btnRateUsOnPlayStore;
        this.ivDialogClose = ivDialogClose;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RateUsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RateUsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RateUsDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvRateUsTheBest;
            TextView tvRateUsTheBest = ViewBindings.findChildViewById(rootView, id);
            if (tvRateUsTheBest == null) {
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
            id = R.id.ivDialogClose;
            ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }
            return new RateUsDialogBinding((LinearLayout) rootView, tvRateUsTheBest, ivStarOne, ivStarTwo, ivStarThree, ivStarFour, ivStarFive, btnRateUsOnPlayStore, ivDialogClose);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
