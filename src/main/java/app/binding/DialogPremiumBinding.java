/*
 * Bundles eleven view references from one dialog layout so callers reach each widget through a
 * final field instead of repeated lookups. The constructor is the only place the fields are set,
 * and being final they never change afterwards; getRoot hands back the outer LinearLayout passed
 * in first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the phase_3_premium_dialog layout, as its binder looks them up.
 */
public final class DialogPremiumBinding implements z1.a {
    public final LinearLayout rootView;
    public final ConstraintLayout btnUpgradePremium;
    public final TextView btnUpgradePremiumtxt;
    public final ConstraintLayout btnWatchAd;
    public final ImageView ivCloseDialog;
    public final ImageView ivCrown;
    public final ImageView ivGift;
    /**
     * Typed as ImageView, not TextView, so setText is not available on it even though the
     * neighbouring tv fields are TextViews.
     */
    public final ImageView tvDeleteQr;
    public final TextView tvDeleteSub;
    public final TextView tvPreFeature;
    public final TextView tvWatchAd;

    /**
     * The constructor only stores what it is given and checks nothing, so a null argument stays
     * null in its field.
     */
    public DialogPremiumBinding(LinearLayout rootView, ConstraintLayout btnUpgradePremium, TextView btnUpgradePremiumtxt, ConstraintLayout btnWatchAd, ImageView ivCloseDialog, ImageView ivCrown, ImageView ivGift, ImageView tvDeleteQr, TextView tvDeleteSub, TextView tvPreFeature, TextView tvWatchAd) {
        this.rootView = rootView;
        this.btnUpgradePremium = btnUpgradePremium;
        this.btnUpgradePremiumtxt = btnUpgradePremiumtxt;
        this.btnWatchAd = btnWatchAd;
        this.ivCloseDialog = ivCloseDialog;
        this.ivCrown = ivCrown;
        this.ivGift = ivGift;
        this.tvDeleteQr = tvDeleteQr;
        this.tvDeleteSub = tvDeleteSub;
        this.tvPreFeature = tvPreFeature;
        this.tvWatchAd = tvWatchAd;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
