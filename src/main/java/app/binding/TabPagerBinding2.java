/*
 * Holds a screen rooted at a LinearLayout with a logo ImageView, a Material TabLayout and a
 * ViewPager2, fixed once by the constructor. getRoot returns the LinearLayout, and nothing here
 * links the tabs to the pager.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding2 implements z1.a {

    public final LinearLayout rootLayout;

    public final ImageView logoImage;

    public final TabLayout tabLayout;

    public final ViewPager2 pager;

    public TabPagerBinding2(LinearLayout rootLayout,
                            ImageView logoImage,
                            TabLayout tabLayout,
                            ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.logoImage  = logoImage;
        this.tabLayout  = tabLayout;
        this.pager      = pager;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
