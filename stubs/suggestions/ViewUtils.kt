// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into the
// dispatch table androidx.activity.d_2): view helpers of suggested events.
package suggestions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object ViewUtils {
    @JvmStatic
    fun getChildViews(view: View): List<View> =
        if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) } else emptyList()

    @JvmStatic
    fun getTextOfView(view: View): String = (view as? TextView)?.text?.toString() ?: ""
}
