package app.animation

import android.animation.Animator
import android.widget.ImageView
import app.scroll.ScrollState

class IndexedAnimationListener(private val pager: ScrollState, private val index: Int) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        val s = pager
        // Uses the index fixed at construction and leaves the shared index unchanged; any failure
        // is printed and scrolling stops.
        try {
            (s.imageViewList!![index] as ImageView).isSelected = true
            s.scrollNext()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
