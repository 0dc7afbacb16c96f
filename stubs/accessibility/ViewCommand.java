// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (AccessibilityViewCommand; not rebuilt here): only the members CacheHelper uses.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
