package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of the item_none_frame layout, as its binder looks them up.
 */
public final class ItemNoneFrameBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final ShapeableImageView ivTemplate;

    public ItemNoneFrameBinding(ConstraintLayout rootView, ShapeableImageView ivTemplate) {
        this.rootView = rootView;
        this.ivTemplate = ivTemplate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
