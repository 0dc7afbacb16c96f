package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of the item_info_text layout, as its binder looks them up.
 */
public final class ItemInfoTextBinding implements z1.a {
    public final LinearLayout rootView;
    public final TextView tvCount;
    public final TextView tvInfo;

    public ItemInfoTextBinding(LinearLayout rootView, TextView tvCount, TextView tvInfo) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvInfo = tvInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
