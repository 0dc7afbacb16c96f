// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into the
// dispatch table androidx.activity.d_2): the check that keeps password and similar fields unread.
package sensitive

import android.view.View

object SensitiveViews {
    @JvmStatic
    fun isSensitive(view: View): Boolean = true
}
