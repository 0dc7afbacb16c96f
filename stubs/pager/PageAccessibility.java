// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (ViewPager2's accessibility provider; not rebuilt here): only the members CacheHelper uses.
package pager;

public final class PageAccessibility {
    public Pager viewPager;

    public static final class Pager {
        public boolean t;

        public void c(int item, boolean smoothScroll) {
        }
    }
}
