/*
 * Binds the fragment_eye_pattern layout, whose only required child is one RecyclerView under a
 * ConstraintLayout root. inflate inflates and passes the root to bind, which finds rvEyePattern or
 * throws NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_eye_pattern layout.
 */
public final class FragmentEyePatternBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final RecyclerView rvEyePattern;

    public FragmentEyePatternBinding(ConstraintLayout rootView, RecyclerView rvEyePattern) {
        this.rootView = rootView;
        this.rvEyePattern = rvEyePattern;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentEyePatternBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the returned view is the layout root; attaching to parent
     * afterwards requires parent to be non-null.
     */
    public static FragmentEyePatternBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_eye_pattern, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEyePatternBinding bind(View rootView) {
        int id;
        // With a single lookup, id can only be rvEyePattern when the exception below is thrown.
        missingId: {
            id = R.id.rvEyePattern;
            RecyclerView rvEyePattern = ViewBindings.findChildViewById(rootView, id);
            if (rvEyePattern == null) {
                break missingId;
            }
            // The unchecked cast means the layout root must be a ConstraintLayout, or
            // ClassCastException is thrown here.
            return new FragmentEyePatternBinding((ConstraintLayout) rootView, rvEyePattern);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
