/*
 * Binds the activity_how_to_use layout to typed fields. inflate builds the view tree, and bind
 * then looks up each required child by id and wraps it, throwing at once if any child is absent.
 * The toolbar child is wrapped in its own MainHeaderBinding, so the header's views are reached
 * through toolbar rather than directly. Every field is final and is set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the activity_how_to_use layout.
 */
public final class ActivityHowToUseBinding implements z1.a {
    /**
     * Root of the inflated layout. bind casts the passed view to LinearLayout, so a root of any
     * other type throws ClassCastException there.
     */
    public final LinearLayout rootView;
    public final AppCompatButton btnNext;
    public final AppCompatButton btnPrevious;
    public final TabLayout tabIndicator;
    public final MainHeaderBinding toolbar;
    public final ViewPager2 viewPager;

    public ActivityHowToUseBinding(LinearLayout rootView, AppCompatButton btnNext, AppCompatButton btnPrevious, TabLayout tabIndicator, MainHeaderBinding toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.tabIndicator = tabIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityHowToUseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and then adds the root by hand, so the binding always
     * wraps the layout's own root view. parent may be null only when attachToParent is false,
     * because addView is called on it.
     */
    public static ActivityHowToUseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHowToUseBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this labeled block with id still holding the id just tried,
        // so the exception names the first absent view. For example, a layout without btnPrevious
        // produces a message ending in that view's resource name.
        missingId: {
            id = R.id.btnNext;
            AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.btnPrevious;
            AppCompatButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }
            id = R.id.tabIndicator;
            TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The header is bound before viewPager is checked, so a failure inside
            // MainHeaderBinding.bind surfaces ahead of an absent viewPager.
            MainHeaderBinding toolbar = MainHeaderBinding.bind(toolbarView);
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new ActivityHowToUseBinding((LinearLayout) rootView, btnNext, btnPrevious, tabIndicator, toolbar, viewPager);
        }
        // getResourceName turns the failing numeric id into its full package:type/entry name for
        // the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
