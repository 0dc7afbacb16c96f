/*
 * Two singleton callables under a sealed interface: one casts its argument to Boolean and returns
 * nothing, the other tests a MotionEvent for ACTION_UP.
 */
package app.qr.ui

import android.view.MotionEvent

sealed interface ActionPredicate {
    object booleanIgnorer : (Any?) -> Unit,
        ActionPredicate {
        override fun invoke(value: Any?) {
            value as Boolean
        }

    }

    object upActionDetector : (Any?) -> Boolean,
        ActionPredicate {
        override fun invoke(event: Any?): Boolean {
            // An argument that is not a MotionEvent throws ClassCastException here.
            event as MotionEvent
            return event.action == MotionEvent.ACTION_UP
        }
    }
}
