/*
 * Holds one vertical list card's views, the CardView root, a frame, an icon, a premium badge image
 * and a title, passed in already found by its creator.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds the views of the item_rv_vertical layout, as its binder looks them up.
 */
public final class VerticalItemBinding implements z1.a {
    public final CardView rootView;
    public final FrameLayout frame;
    public final ImageView icon;
    public final ImageView premiumBadge;
    public final TextView title;

    public VerticalItemBinding(CardView rootView, FrameLayout frame, ImageView icon, ImageView premiumBadge, TextView title) {
        this.rootView = rootView;
        this.frame = frame;
        this.icon = icon;
        this.premiumBadge = premiumBadge;
        this.title = title;
    }

    /**
     * Narrows getRoot to CardView, so callers can set card properties without a cast.
     */
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
