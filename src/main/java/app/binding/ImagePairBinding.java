/*
 * Holds a ConstraintLayout root and two image views inside it, and getRoot returns that root. It
 * does no inflation or lookup of its own, so callers supply views they have already found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImagePairBinding implements z1.a
{
    public final ConstraintLayout rootView;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    
    public ImagePairBinding(final ConstraintLayout rootView, final ImageView imageFirst, final ImageView imageSecond) {
        this.rootView = rootView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
