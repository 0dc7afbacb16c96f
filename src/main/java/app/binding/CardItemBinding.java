/*
 * Holds the root, container, icon and title views of a card layout, all handed in by the caller,
 * and getRoot returns the constraint layout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding implements z1.a {
    public final FrameLayout container;
    public final ImageView icon;
    public final ConstraintLayout rootView;
    public final TextView title;

    /**
     * No lookup or null check happens here, so each field is exactly what the caller passed, null
     * included.
     */
    public CardItemBinding(ConstraintLayout rootView, FrameLayout container, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
