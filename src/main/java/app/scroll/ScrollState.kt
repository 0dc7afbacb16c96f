package app.scroll

import android.animation.ValueAnimator
import android.widget.ImageView
import app.animation.PagerAnimationListener

/**
 * Highlights the indicator images one after another: each step is a short animation whose end
 * selects the current image and starts the next step (PagerAnimationListener). The chain ends
 * after the last image, or when [stopAnimation] is called.
 */
class ScrollState(val kind: Int) {
    var imageViewList: List<ImageView>? = null
    var index = 0
    private var animator: ValueAnimator? = null

    fun startAnimation() {
        index = 0
        imageViewList?.forEach { it.isSelected = false }
        scrollNext()
    }

    fun stopAnimation() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    fun scrollNext() {
        val step = ValueAnimator.ofFloat(0f, 1f)
        step.duration = STEP_MS
        step.addListener(PagerAnimationListener(this))
        animator = step
        step.start()
    }

    private companion object {
        const val STEP_MS = 600L
    }
}
