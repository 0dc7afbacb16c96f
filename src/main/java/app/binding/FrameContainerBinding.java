/*
 * Pairs a FrameLayout root with an inner FrameLayout, taken either from a caller or from inflating
 * an onboarding layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class FrameContainerBinding implements z1.a
{
    public final FrameLayout rootView;
    public final FrameLayout frameContent;
    
    public FrameContainerBinding(final FrameLayout rootView, final FrameLayout frameContent) {
        this.rootView = rootView;
        this.frameContent = frameContent;
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** The third onboarding page (fragment_on_boarding_three_phase7): a frame for its child page. */
    public static FrameContainerBinding inflate(final LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.fragment_on_boarding_three_phase7, null, false);
        // findViewById returns null when frameContent is absent, so the field can end up null
        // rather than failing here. A root that isn't a FrameLayout throws ClassCastException.
        return new FrameContainerBinding((FrameLayout) root, root.findViewById(R.id.frameContent));
    }
}
