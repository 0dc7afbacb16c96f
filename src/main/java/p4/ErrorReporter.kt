package p4

import android.util.Log

/**
 * Log helper behind the app's "checked value, then log" calls: [value] is the expression that was
 * checked (never null here) and [name] its parameter name; [message] goes to the error log under [tag].
 */
object ErrorReporter {

    @JvmStatic
    fun logMessage(value: Any?, text: String, name: String, tag: String, message: String) {
        Log.e(tag, message)
    }
}
