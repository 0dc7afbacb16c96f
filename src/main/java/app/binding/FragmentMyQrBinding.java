/*
 * Binds the fragment_my_qr layout: a ViewPager2, a TabLayout and a filter image under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which resolves the three children
 * in order and throws NullPointerException naming the first absent one. The binding only holds the
 * pager and the tabs and does not connect them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_my_qr layout.
 */
public final class FragmentMyQrBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final ViewPager2 viewPager2MyQrFrag;
    public final TabLayout tabLayoutMyQrFrag;
    public final ImageView ivFilter;

    public FragmentMyQrBinding(ConstraintLayout rootView, ViewPager2 viewPager2MyQrFrag, TabLayout tabLayoutMyQrFrag, ImageView ivFilter) {
        this.rootView = rootView;
        this.viewPager2MyQrFrag = viewPager2MyQrFrag;
        this.tabLayoutMyQrFrag = tabLayoutMyQrFrag;
        this.ivFilter = ivFilter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMyQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false, so bind receives the layout root; attachToParent true with a null
     * parent makes addView throw NullPointerException.
     */
    public static FragmentMyQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyQrBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookup order is pager, then tabs, then filter; when several views are absent, only
            // the first in this order is reported.
            id = R.id.viewPager2MyQrFrag;
            ViewPager2 viewPager2MyQrFrag = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2MyQrFrag == null) {
                break missingId;
            }
            id = R.id.tabLayoutMyQrFrag;
            TabLayout tabLayoutMyQrFrag = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutMyQrFrag == null) {
                break missingId;
            }
            id = R.id.ivFilter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }
            // The unchecked cast requires the layout root to be a ConstraintLayout, so a different
            // root type fails here with ClassCastException.
            return new FragmentMyQrBinding((ConstraintLayout) rootView, viewPager2MyQrFrag, tabLayoutMyQrFrag, ivFilter);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
