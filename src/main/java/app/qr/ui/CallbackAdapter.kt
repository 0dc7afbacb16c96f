/*
 * Wraps one function so it can serve as a Play services success listener, an RxJava consumer and
 * predicate, and an activity result callback. The kind field matters only in onSuccess; accept and
 * onActivityResult pass their argument straight to the function.
 */
package app.qr.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.inmobi.media.S0
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

class CallbackAdapter(
    val kind: Int,
    val callback: (Any?) -> Any?
) : OnSuccessListener<Any?>, Consumer<Any?>, ActivityResultCallback<ActivityResult?>, Predicate<Any?> {
    /**
     * Kinds 0, 1, 3, 4 and 5 call the function directly; any other kind, 2 included, passes
     * function and result to S0.a.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                callback(result)
            }
            1 -> {
                callback(result)
            }
            3 -> {
                callback(result)
            }
            4 -> {
                callback(result)
            }
            5 -> {
                callback(result)
            }
            else -> {
                S0.a(callback, result)
            }
        }
    }

    override fun test(t: Any): Boolean {
        // The function must return a Boolean here, or the cast throws ClassCastException.
        return callback(t) as Boolean
    }

    override fun onActivityResult(result: ActivityResult?) {
        callback(result)
    }

    override fun accept(p0: Any?) {
        when (kind) {
            0 -> {
                callback(p0)
            }
            1 -> {
                callback(p0)
            }
            2 -> {
                callback(p0)
            }
            3 -> {
                callback(p0)
            }
            else -> {
                callback(p0)
            }
        }
    }

}
