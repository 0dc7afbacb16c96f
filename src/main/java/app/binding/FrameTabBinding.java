/*
 * Holds typed references to the views of the fragment_frame layout, whose root is a LinearLayout.
 * inflate builds the layout and passes its root to bind, which looks up the five child views by ID
 * in order and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_frame layout.
 */
public final class FrameTabBinding implements z1.a {
    public final LinearLayout rootView;
    public final AppCompatButton btnRetry;
    public final TextView tvRetry;
    public final TabLayout tabLayoutFrames;
    /**
     * Typed as plain View, so any view class may carry this ID.
     */
    public final View divView1;
    public final ViewPager2 vpFrames;

    public FrameTabBinding(LinearLayout rootView, AppCompatButton btnRetry, TextView tvRetry, TabLayout tabLayoutFrames, View divView1, ViewPager2 vpFrames) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.tvRetry = tvRetry;
        this.tabLayoutFrames = tabLayoutFrames;
        this.divView1 = divView1;
        this.vpFrames = vpFrames;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FrameTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand so bind gets the layout root; attaching with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, since the return line casts it; any other root type throws
     * ClassCastException.
     */
    public static FrameTabBinding bind(View rootView) {
        // Keeps the ID under lookup: if tabLayoutFrames is missing, for example, the message names
        // tabLayoutFrames and divView1 and vpFrames are never looked up.
        int id;
        missingId: {
            id = R.id.btnRetry;
            AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }
            id = R.id.tvRetry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }
            id = R.id.tabLayoutFrames;
            TabLayout tabLayoutFrames = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutFrames == null) {
                break missingId;
            }
            id = R.id.divView1;
            View divView1 = ViewBindings.findChildViewById(rootView, id);
            if (divView1 == null) {
                break missingId;
            }
            id = R.id.vpFrames;
            ViewPager2 vpFrames = ViewBindings.findChildViewById(rootView, id);
            if (vpFrames == null) {
                break missingId;
            }
            return new FrameTabBinding((LinearLayout) rootView, btnRetry, tvRetry, tabLayoutFrames, divView1, vpFrames);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
