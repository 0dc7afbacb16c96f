/*
 * Binds the bottom_nav layout. inflate builds it, and bind requires the bottomNav child, wrapping
 * it together with the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the bottom_nav layout.
 */
public final class BottomNavBinding implements z1.a {
    public final LinearLayout rootView;
    public final BottomNavigationView bottomNav;

    public BottomNavBinding(LinearLayout rootView, BottomNavigationView bottomNav) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomNavBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root to parent by hand, so the returned binding wraps the
     * layout's own view. parent must be non-null when attachToParent is true.
     */
    public static BottomNavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomNavBinding bind(View rootView) {
        int id;
        // If the lookup returns null, the code breaks out of the labeled block with id set, so the
        // exception below names the absent view by its resource name.
        missingId: {
            id = R.id.bottomNav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }
            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new BottomNavBinding((LinearLayout) rootView, bottomNav);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
