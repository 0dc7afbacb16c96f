// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (ViewPager2 page callback; not rebuilt here): only the members CacheHelper uses.
package widget;

public interface PositionListener {
    void onPositionChanged(int position);

    void onPositionSettled(int position);
}
