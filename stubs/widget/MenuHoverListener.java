// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (AppCompat MenuItemHoverListener; not rebuilt here): only the members CacheHelper uses.
package widget;

import android.view.MenuItem;
import menu.MenuEntry;
import menu.MenuTree;

public interface MenuHoverListener {
    void onHoverEnter(MenuTree menu, MenuEntry item);

    void onHoverExit(MenuTree menu, MenuItem item);
}
