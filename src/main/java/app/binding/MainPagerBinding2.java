/*
 * Keeps a ConstraintLayout root and the ViewPager2 it holds, and returns the root; it does no
 * lookup or inflation of its own.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class MainPagerBinding2 implements z1.a {

    public final ConstraintLayout rootLayout;

    public final ViewPager2 viewPager;

    public MainPagerBinding2(
            ConstraintLayout rootLayout,
            ViewPager2 viewPager
    ) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }

    /** Root view */
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
