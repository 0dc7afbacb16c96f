/*
 * Holds the views of the download screen as final fields, each set once by the constructor. This
 * class has no inflate or bind of its own, so whoever constructs it supplies every view. getRoot
 * returns the RelativeLayout root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MainHeaderBinding;
import app.binding.OnboardingAdBinding;

/**
 * Holds the views of the activity_download_qractivity layout, as its binder looks them up.
 */
public final class ActivityDownloadQrBinding implements z1.a {
    public final RelativeLayout rootView;
    public final AppCompatButton btnRateUsOnPlayStore;
    public final ConstraintLayout clRatingView;
    public final ImageView ivCloseIcon;
    public final ImageView ivQrCode;
    /**
     * The five stars are separate fields, not an array, so code that handles them in turn must
     * name each one.
     */
    public final ImageView ivStarFive;
    public final ImageView ivStarFour;
    public final ImageView ivStarOne;
    public final ImageView ivStarThree;
    public final ImageView ivStarTwo;
    /**
     * A nested binding of an included layout rather than a single view, as is toolbar.
     */
    public final OnboardingAdBinding layouinclude;
    public final FrameLayout layoutAdNative;
    public final LinearLayout llEdit;
    public final LinearLayout llShare;
    public final MainHeaderBinding toolbar;
    public final TextView tvRateUsTheBest;

    /**
     * Each argument is stored unchanged; parameter order follows field order, and several
     * parameters share a type, so two swapped ImageView arguments would still compile.
     */
    public ActivityDownloadQrBinding(RelativeLayout rootView, AppCompatButton btnRateUsOnPlayStore, ConstraintLayout clRatingView, ImageView ivCloseIcon, ImageView ivQrCode, ImageView ivStarFive, ImageView ivStarFour, ImageView ivStarOne, ImageView ivStarThree, ImageView ivStarTwo, OnboardingAdBinding layouinclude, FrameLayout layoutAdNative, LinearLayout llEdit, LinearLayout llShare, MainHeaderBinding toolbar, TextView tvRateUsTheBest) {
        this.rootView = rootView;
        this.btnRateUsOnPlayStore = btnRateUsOnPlayStore;
        this.clRatingView = clRatingView;
        this.ivCloseIcon = ivCloseIcon;
        this.ivQrCode = ivQrCode;
        this.ivStarFive = ivStarFive;
        this.ivStarFour = ivStarFour;
        this.ivStarOne = ivStarOne;
        this.ivStarThree = ivStarThree;
        this.ivStarTwo = ivStarTwo;
        this.layouinclude = layouinclude;
        this.layoutAdNative = layoutAdNative;
        this.llEdit = llEdit;
        this.llShare = llShare;
        this.toolbar = toolbar;
        this.tvRateUsTheBest = tvRateUsTheBest;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the same root passed to the constructor, typed as RelativeLayout.
        return rootView;
    }
}
