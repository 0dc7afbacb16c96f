package app.animation

import android.animation.Animator
import android.widget.ImageView
import app.scroll.ScrollState

/**
 * Each finished animation selects the current indicator and starts the next step, so the
 * animations run as a chain.
 */
class PagerAnimationListener(private val pager: ScrollState) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        val s = pager
        // A null image list or an out-of-range index is printed and swallowed, and scrolling then
        // stops.
        try {
            val v = s.imageViewList!!
            (v[s.index] as ImageView).isSelected = true
            // The index advances before scrollNext, so the next step works on the following view.
            s.index++
            s.scrollNext()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
