/*
 * Holds a LinearLayout root, a nested MainHeaderBinding and a ViewPager2; getRoot returns the
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

public final class ViewPagerBinding implements ViewBinding {

  public final LinearLayout rootLayout;

  /**
   * The header's own views are reached through this nested binding rather than as fields of this
   * class.
   */
  public final MainHeaderBinding contentBinding;

  public final ViewPager2 viewPager;

  public ViewPagerBinding( LinearLayout rootLayout, MainHeaderBinding contentBinding, ViewPager2 viewPager ) {
    this.rootLayout = rootLayout;
    this.contentBinding = contentBinding;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

}
