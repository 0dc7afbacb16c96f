package app.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * An outer FrameLayout root holding one inner FrameLayout. getRoot returns the outer one.
 */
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
}
