/*
 * Inflates the section layout and wraps its root; no child views are looked up, so the binding
 * only hands back the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the section layout.
 */
public final class SectionBinding implements z1.a {
    public final LinearLayout rootView;

    public SectionBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-attach order as the other bindings, so bind always receives the root.
        View root = inflater.inflate(R.layout.section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind only casts: a root that is not a LinearLayout throws ClassCastException, and no
     * children are checked.
     */
    public static SectionBinding bind(View rootView) {
        return new SectionBinding((LinearLayout) rootView);
    }
}
