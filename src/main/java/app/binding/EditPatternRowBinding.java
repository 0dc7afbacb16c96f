/*
 * Holds the root ConstraintLayout of one pattern row together with two images, all set once by the
 * constructor and never changed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the item_rv_body_pattern layout, as its binder looks them up.
 */
public final class EditPatternRowBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final ImageView ivBodyPattern;
    public final ImageView ivPremiumItem;

    public EditPatternRowBinding(ConstraintLayout rootView, ImageView ivBodyPattern, ImageView ivPremiumItem) {
        this.rootView = rootView;
        this.ivBodyPattern = ivBodyPattern;
        this.ivPremiumItem = ivPremiumItem;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
