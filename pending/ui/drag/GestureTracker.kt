package ui.drag

import android.view.MotionEvent

/**
 * Two-finger state of a [FrameDragTouchListener] gesture: the tracked pointer pair, the previous
 * event and the pair's span and pressure in the previous and the current event. The touch listener
 * drives it; [listener] turns the span change into a scale.
 */
class GestureTracker(val listener: DragGestureCallback) {
    var invalidGesture = false
    var isScaling = false
    var activeId0 = -1
    var activeId1 = -1
    var active0MostRecent = false
    var prevEvent: MotionEvent? = null
    var currEvent: MotionEvent? = null
    var previousSpan = 0f
    var currentSpan = 0f
    var previousPressure = 0f
    var currentPressure = 0f
    var lastX = 0f
    var lastY = 0f

    /** How much the pair's distance grew since the previous event, 1 when unknown. */
    val scaleFactor: Float
        get() = if (previousSpan > 0f) currentSpan / previousSpan else 1f

    fun reset() {
        prevEvent?.recycle()
        prevEvent = null
        currEvent?.recycle()
        currEvent = null
        isScaling = false
        activeId0 = -1
        activeId1 = -1
        invalidGesture = false
    }

    /** Reads the pair from [event] and from prevEvent; a pair missing from either marks the gesture invalid. */
    fun updateState(event: MotionEvent) {
        currEvent?.recycle()
        currEvent = MotionEvent.obtain(event)
        val prev = prevEvent ?: return
        val p0 = prev.findPointerIndex(activeId0)
        val p1 = prev.findPointerIndex(activeId1)
        val c0 = event.findPointerIndex(activeId0)
        val c1 = event.findPointerIndex(activeId1)
        if (p0 < 0 || p1 < 0 || c0 < 0 || c1 < 0) {
            invalidGesture = true
            isScaling = false
            return
        }
        previousSpan = Math.hypot((prev.getX(p1) - prev.getX(p0)).toDouble(), (prev.getY(p1) - prev.getY(p0)).toDouble()).toFloat()
        currentSpan = Math.hypot((event.getX(c1) - event.getX(c0)).toDouble(), (event.getY(c1) - event.getY(c0)).toDouble()).toFloat()
        previousPressure = prev.getPressure(p0) + prev.getPressure(p1)
        currentPressure = event.getPressure(c0) + event.getPressure(c1)
    }

    companion object {
        /** The index of a pointer in [event] other than [otherId] and [excludeIndex], or -1. */
        @JvmStatic
        fun findNewActiveIndex(event: MotionEvent, otherId: Int, excludeIndex: Int): Int {
            val otherIndex = event.findPointerIndex(otherId)
            for (i in 0 until event.pointerCount) {
                if (i != excludeIndex && i != otherIndex) {
                    return i
                }
            }
            return -1
        }
    }
}
