// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into the
// dispatch table androidx.activity.d_2): the SDK's behaviour-filtered logger. Nothing is logged.
package logging

import com.facebook.LoggingBehavior

object BehaviorLogger {
    @JvmStatic
    fun log(behavior: LoggingBehavior, tag: String, format: String, vararg args: Any?) {
    }
}
