/*
 * Holds a LinearLayout root with a title and a subtitle TextView as final fields set at
 * construction. getRoot returns that same root, so callers attach or measure the whole layout
 * through it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitleSubtitleBinding implements z1.a {
    public final LinearLayout rootView;
    public final TextView subtitle;
    public final TextView titleText;

    public TitleSubtitleBinding(LinearLayout rootView, TextView subtitle,
                                TextView titleText) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
