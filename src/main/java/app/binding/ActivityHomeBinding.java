/*
 * Inflates or wraps the home screen layout and resolves its four required child views into final
 * fields. inflate always inflates without attaching, adds the root itself when asked, and then
 * delegates to bind. bind looks up each id in order and fails on the first missing one, naming
 * that view's resource in the error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the activity_home layout.
 */
public final class ActivityHomeBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavBar;
    public final MainHeaderBinding toolbar;
    public final FrameLayout banerView;
    public final FrameLayout frameLayoutHomeAct;

    public ActivityHomeBinding(ConstraintLayout rootView, BottomNavigationView bottomNavBar, MainHeaderBinding toolbar, FrameLayout banerView, FrameLayout frameLayoutHomeAct) {
        this.rootView = rootView;
        this.bottomNavBar = bottomNavBar;
        this.toolbar = toolbar;
        this.banerView = banerView;
        this.frameLayoutHomeAct = frameLayoutHomeAct;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself rather than the
        // parent, which bind needs; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id pointing at the
        // view that was not found.
        missingId: {
            id = R.id.bottomNavBar;
            BottomNavigationView bottomNavBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar view is wrapped by its own nested binding rather than kept as a plain
            // view.
            MainHeaderBinding toolbar = MainHeaderBinding.bind(toolbarView);
            id = R.id.banerView;
            FrameLayout banerView = ViewBindings.findChildViewById(rootView, id);
            if (banerView == null) {
                break missingId;
            }
            id = R.id.frameLayoutHomeAct;
            FrameLayout frameLayoutHomeAct = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutHomeAct == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNavBar, toolbar, banerView, frameLayoutHomeAct);
        }
        // Example: if frameLayoutHomeAct is absent, the three earlier lookups succeed, id holds
        // R.id.frameLayoutHomeAct, and the message ends with that view's full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
