// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (AppCompat CascadingMenuPopup; not rebuilt here): only the members CacheHelper uses.
package menu;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;

public final class CascadingPopup {
    public Handler handler;
    public final List<Object> shownMenus = new ArrayList<>();
}
