// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into
// app.util5.AppHelper): the per-activity layout listener of codeless events. A layout pass records
// nothing.
package layout;

import android.app.Activity;
import android.view.ViewTreeObserver;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GlobalLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap<Integer, GlobalLayoutWatcher> watchers = new HashMap<>();
    public final WeakReference<Activity> activityRef;
    public final AtomicBoolean isListening = new AtomicBoolean(false);

    public GlobalLayoutWatcher(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void refresh() {
    }

    @Override
    public void onGlobalLayout() {
    }
}
