/*
 * Wraps the activity_splash layout in a binding that holds its ConstraintLayout root and the
 * bannerContainer frame, built through inflate and then bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the activity_splash layout: the root and the banner container the splash
 * shows once billing reports no subscription.
 */
public final class ActivitySplashBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final FrameLayout bannerContainer;

    public ActivitySplashBinding(ConstraintLayout rootView, FrameLayout bannerContainer) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root to parent by hand, so the binding's root is the
     * layout's own view. A null parent with attachToParent true throws at addView.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one required child there is no labeled block. A null lookup throws straight away
     * with bannerContainer's resource name; otherwise the root is cast to ConstraintLayout, and
     * any other root type throws ClassCastException.
     */
    public static ActivitySplashBinding bind(View rootView) {
        int id = R.id.bannerContainer;
        FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
        if (bannerContainer == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ActivitySplashBinding((ConstraintLayout) rootView, bannerContainer);
    }
}
