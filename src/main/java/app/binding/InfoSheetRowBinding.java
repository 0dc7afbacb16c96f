package app.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the item_gallery_icon_binding layout, as its binder looks them up.
 */
public final class InfoSheetRowBinding implements z1.a {
    public final MaterialCardView rootView;

    public InfoSheetRowBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
