// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into
// app.util5.AppHelper): view-hierarchy helpers of codeless events.
package codeless;

import android.app.Activity;
import android.view.View;

public final class ViewUtils {
    public static View getRootView(Activity activity) {
        return activity == null ? null : activity.getWindow().getDecorView().getRootView();
    }
}
