// Stand-in for an AndroidX internal (merged by the optimizer into the dispatch table
// androidx.activity.d_2; not reachable from the app): FragmentTransition's view-visibility helper.
package androidx.fragment.app;

import android.view.View;
import java.util.ArrayList;

public final class l1_2 {
    public static void a(ArrayList<View> views, int visibility) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
