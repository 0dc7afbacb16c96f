/*
 * Logs a debug line each time Adjust reports a tracked session succeeded; the response data is not
 * read.
 */
package tracking

import android.util.Log
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener

/** Adjust's answer to a tracked session. */
class SessionTrackingListener : OnSessionTrackingSucceededListener {
    override fun onSessionTrackingSucceeded(sessionSuccessResponseData: AdjustSessionSuccess?) {
        Log.d("QtonzAdjust", "Session success callback called!")
    }
}
