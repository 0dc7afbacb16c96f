// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into the
// dispatch table androidx.activity.d_2): the suggested-events predictor. It predicts nothing.
package androidx.work;

import android.view.View;

public final class s_2 {
    public static void g(View hostView, View rootView, String activityName) {
    }
}
