/*
 * Holds the views of a screen rooted at a RelativeLayout: a FrameLayout container, a separator
 * view, a nested CreateQrBinding for the tab area and a ViewPager. All are set once by the
 * constructor, and getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public final class MainPagerAltBinding implements z1.a {

    public final RelativeLayout rootLayout;

    public final FrameLayout frameContainer;

    public final View separatorView;

    public final CreateQrBinding tabBinding;

    public final ViewPager viewPager;

    public MainPagerAltBinding(
            RelativeLayout rootLayout,
            FrameLayout frameContainer,
            View separatorView,
            CreateQrBinding tabBinding,
            ViewPager viewPager
    ) {
        this.rootLayout     = rootLayout;
        this.frameContainer = frameContainer;
        this.separatorView  = separatorView;
        this.tabBinding     = tabBinding;
        this.viewPager      = viewPager;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
