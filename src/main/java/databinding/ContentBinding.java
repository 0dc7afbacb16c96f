/*
 * Binds the content layout into one holder: inflate reads the layout and passes its root to bind,
 * which looks up the content container and the loading ProgressBar by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the content layout.
 */
public final class ContentBinding implements z1.a {
    public final LinearLayout rootView;
    public final LinearLayout contentView;
    public final ProgressBar loadingView;

    public ContentBinding(LinearLayout rootView, LinearLayout contentView, ProgressBar loadingView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.loadingView = loadingView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentBinding bind(View rootView) {
        int id;
        // id keeps the last id tried. If contentView is found but loadingView is not, the
        // exception names loadingView's resource; the first missing id in lookup order is the one
        // reported.
        missingId: {
            id = R.id.contentView;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with a ClassCastException even when both children exist.
            return new ContentBinding((LinearLayout) rootView, contentView, loadingView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
