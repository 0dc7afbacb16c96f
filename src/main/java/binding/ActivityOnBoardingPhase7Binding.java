/*
 * Wraps the onboarding layout's root ConstraintLayout and its ViewPager2. inflate builds the tree
 * and bind checks that the pager exists.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the activity_on_boarding_phase7 layout.
 */
public final class ActivityOnBoardingPhase7Binding implements z1.a {
    public final ConstraintLayout rootView;
    public final ViewPager2 viewPager;

    public ActivityOnBoardingPhase7Binding(ConstraintLayout rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityOnBoardingPhase7Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOnBoardingPhase7Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still gives the root the parent's layout params.
        View root = inflater.inflate(R.layout.activity_on_boarding_phase7, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnBoardingPhase7Binding bind(View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the error path can name whichever view was missing.
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout, or this cast throws.
            return new ActivityOnBoardingPhase7Binding((ConstraintLayout) rootView, viewPager);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing pager fails fast with its resource name rather than leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
