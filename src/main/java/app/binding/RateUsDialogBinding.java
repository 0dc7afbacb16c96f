/*
 * Groups the rate-us dialog's views in one holder: a Play Store button, close and arrow images,
 * five star images and three text views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds the views of the rate_us_dialog layout, as its binder looks them up.
 */
public final class RateUsDialogBinding implements z1.a {
    public final LinearLayout rootView;
    public final AppCompatButton btnRateUsOnPlayStore;
    public final ImageView ivArrow;
    public final ImageView ivDialogClose;
    /**
     * The stars are declared alphabetically, as Five, Four, One, Three, Two, not by rank, so code
     * that picks a star by number must map it explicitly.
     */
    public final ImageView ivStarFive;
    public final ImageView ivStarFour;
    public final ImageView ivStarOne;
    public final ImageView ivStarThree;
    public final ImageView ivStarTwo;
    public final TextView tvRateUsDesc;
    public final TextView tvRateUsTheBest;
    public final TextView tvRateUsTitle;

    /**
     * Parameters repeat that alphabetical order, so a caller passing stars one to five in sequence
     * would store the first star's view in ivStarFive.
     */
    public RateUsDialogBinding(LinearLayout rootView, AppCompatButton btnRateUsOnPlayStore, ImageView ivArrow, ImageView ivDialogClose, ImageView ivStarFive, ImageView ivStarFour, ImageView ivStarOne, ImageView ivStarThree, ImageView ivStarTwo, TextView tvRateUsDesc, TextView tvRateUsTheBest, TextView tvRateUsTitle) {
        this.rootView = rootView;
        this.btnRateUsOnPlayStore = btnRateUsOnPlayStore;
        this.ivArrow = ivArrow;
        this.ivDialogClose = ivDialogClose;
        this.ivStarFive = ivStarFive;
        this.ivStarFour = ivStarFour;
        this.ivStarOne = ivStarOne;
        this.ivStarThree = ivStarThree;
        this.ivStarTwo = ivStarTwo;
        this.tvRateUsDesc = tvRateUsDesc;
        this.tvRateUsTheBest = tvRateUsTheBest;
        this.tvRateUsTitle = tvRateUsTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
