/*
 * Stores view references supplied by its caller, among them a DonutProgress from the app's view
 * package, three ImageViews and a ShapeableImageView. getRoot returns the ConstraintLayout root,
 * and the class performs no lookup itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.qrcodegeneratorscanner.view.DonutProgress;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of the item_rv_template layout, as its binder looks them up.
 */
public final class ItemRvTemplateBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final DonutProgress donutProgress;
    public final ImageView ivDownloadBg;
    public final ImageView ivDownloadIcon;
    public final ImageView ivPremiumItem;
    public final ShapeableImageView ivTemplate;

    /**
     * The three ImageView parameters in the middle share a type, so a caller that swaps them still
     * compiles and gets the wrong views.
     */
    public ItemRvTemplateBinding(ConstraintLayout rootView, DonutProgress donutProgress, ImageView ivDownloadBg, ImageView ivDownloadIcon, ImageView ivPremiumItem, ShapeableImageView ivTemplate) {
        this.rootView = rootView;
        this.donutProgress = donutProgress;
        this.ivDownloadBg = ivDownloadBg;
        this.ivDownloadIcon = ivDownloadIcon;
        this.ivPremiumItem = ivPremiumItem;
        this.ivTemplate = ivTemplate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
