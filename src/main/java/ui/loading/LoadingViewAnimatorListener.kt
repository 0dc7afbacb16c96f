/*
 * Writes each animation frame's Float value into one of two LoadingView fields.
 */
package ui.loading

import android.animation.ValueAnimator
import com.github.loadingview.LoadingView

/**
 * Animation listener for LoadingView.
 */
class LoadingViewAnimatorListener : ValueAnimator.AnimatorUpdateListener {

    private val loadingView: LoadingView
    private val target: Int

    constructor(loadingView: LoadingView, target: Int) {
        this.loadingView = loadingView
        this.target = target
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Target 0 sets m and any other target sets l; a value that is not a Float throws
        // ClassCastException.
        when (target) {
            0 -> loadingView.m = animation.animatedValue as Float
            else -> loadingView.l = animation.animatedValue as Float
        }

    }
}
