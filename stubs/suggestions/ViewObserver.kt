// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into the
// dispatch table androidx.activity.d_2): the suggested-events view observer of an activity.
package suggestions

import android.app.Activity
import java.lang.ref.WeakReference

class ViewObserver(activity: Activity) {
    val activityReference: WeakReference<Activity> = WeakReference(activity)
}
