/*
 * Finds the tab text view inside a given view and wraps both in a binding, using the given view
 * itself as the linear layout root that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class TabItemBinding implements z1.a {
    public final LinearLayout rootView;
    public final TextView tabTextView;

    public TabItemBinding(LinearLayout rootView, TextView tabTextView) {
        this.rootView = rootView;
        this.tabTextView = tabTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static TabItemBinding bind(View view) {
        int id = R.id.tabTextView;
        // A null result is treated as a missing required child and ends in a NullPointerException
        // naming the resource, rather than a binding with a null field.
        TextView textView = (TextView) com.bumptech.glide.f_2.x(id, view);
        if (textView != null) {
            // The cast requires the passed view itself to be a LinearLayout, otherwise a
            // ClassCastException is thrown.
            return new TabItemBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
