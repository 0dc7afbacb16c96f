/*
 * Holds a ConstraintLayout root and two image views, all final and set once. getRoot returns the
 * root for attaching, while the two images are reached through firstImage and secondImage.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SelectorRowBinding implements z1.a {

    public final ConstraintLayout root;
    public final ImageView firstImage;
    public final ImageView secondImage;

    public SelectorRowBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        this.root = constraintLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
