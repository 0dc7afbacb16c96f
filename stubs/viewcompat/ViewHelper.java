// Stand-in for an AndroidX core internal (InputConnectionCompat / ContentInfoCompat) merged into app.tasks2.TaskDispatcher: called members only, no behaviour.
package viewcompat;

import android.view.View;

public final class ViewHelper {
    public static Object performReceiveContent(View view, Object payload) {
        return null;
    }
}
