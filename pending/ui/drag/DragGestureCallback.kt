package ui.drag

import android.view.MotionEvent
import android.view.View

/**
 * The two-finger part of [owner]'s gesture: the dragged view is scaled by the change of the
 * fingers' distance, and the current event becomes the reference for the next step.
 */
class DragGestureCallback(val owner: FrameDragTouchListener) {

    fun onScaleBegin(tracker: GestureTracker): Boolean = true

    fun onScale(view: View, tracker: GestureTracker): Boolean {
        val factor = tracker.scaleFactor
        view.scaleX *= factor
        view.scaleY *= factor
        tracker.currEvent?.let {
            tracker.prevEvent?.recycle()
            tracker.prevEvent = MotionEvent.obtain(it)
        }
        return true
    }
}
