package ui.drag

import android.view.View

/**
 * Applies a two-finger gesture to the dragged view: the pinch scales it and the twist rotates it.
 */
class DragGestureCallback(private val owner: View.OnTouchListener) {

    fun onScaleBegin(tracker: GestureTracker): Boolean = true

    fun onScale(view: View, tracker: GestureTracker): Boolean {
        val scale = (view.scaleX * tracker.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
        view.scaleX = scale
        view.scaleY = scale
        view.rotation = view.rotation + tracker.angleDelta
        return true
    }

    private companion object {
        const val MIN_SCALE = 0.5f
        const val MAX_SCALE = 10f
    }
}
