package ui.drag

import android.view.MotionEvent
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * State of a two-finger gesture: the two tracked pointer ids, the previous event, and the span,
 * angle and pressure of the pair in the previous and the current event. [updateState] moves the
 * current values into the previous ones and reads the new event.
 */
class GestureTracker(@JvmField val listener: DragGestureCallback) {
    @JvmField var activeId0 = -1
    @JvmField var activeId1 = -1
    @JvmField var active0MostRecent = false
    @JvmField var isScaling = false
    @JvmField var invalidGesture = false
    @JvmField var prevEvent: MotionEvent? = null
    @JvmField var lastX = 0f
    @JvmField var lastY = 0f

    @JvmField var previousSpan = 0f
    @JvmField var currentSpan = 0f
    @JvmField var previousAngle = 0f
    @JvmField var currentAngle = 0f
    @JvmField var previousPressure = 0f
    @JvmField var currentPressure = 0f

    /** Ratio of the current to the previous span of the two pointers. */
    val scaleFactor: Float
        get() = if (previousSpan > 0f) currentSpan / previousSpan else 1f

    /** Change of the pair's angle since the previous event, in degrees. */
    val angleDelta: Float
        get() = currentAngle - previousAngle

    fun reset() {
        prevEvent?.recycle()
        prevEvent = null
        activeId0 = -1
        activeId1 = -1
        active0MostRecent = false
        isScaling = false
        invalidGesture = false
        previousSpan = 0f
        currentSpan = 0f
        previousAngle = 0f
        currentAngle = 0f
        previousPressure = 0f
        currentPressure = 0f
    }

    fun updateState(event: MotionEvent) {
        val index0 = event.findPointerIndex(activeId0)
        val index1 = event.findPointerIndex(activeId1)
        if (index0 < 0 || index1 < 0) {
            // A tracked pointer is gone: the gesture cannot go on.
            invalidGesture = true
            return
        }
        val dx = event.getX(index1) - event.getX(index0)
        val dy = event.getY(index1) - event.getY(index0)
        val span = hypot(dx, dy)
        val angle = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
        val pressure = event.getPressure(index0) + event.getPressure(index1)
        // The first reading of a gesture starts both samples at the same values.
        val first = currentSpan == 0f
        previousSpan = if (first) span else currentSpan
        previousAngle = if (first) angle else currentAngle
        previousPressure = if (first) pressure else currentPressure
        currentSpan = span
        currentAngle = angle
        currentPressure = pressure
    }

    companion object {
        /**
         * Index of a pointer of [event] other than the one with [otherId] and other than
         * [excludeIndex], or -1 when there is none.
         */
        @JvmStatic
        fun findNewActiveIndex(event: MotionEvent, otherId: Int, excludeIndex: Int): Int {
            val otherIndex = event.findPointerIndex(otherId)
            for (i in 0 until event.pointerCount) {
                if (i != excludeIndex && i != otherIndex) return i
            }
            return -1
        }
    }
}
