package app.scroll

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import app.animation.IndexedAnimationListener
import app.animation.PagerAnimationListener

/**
 * The "more below" hint of the catalogue's end: the images of views light up one after another,
 * each finished animation starting the next (see PagerAnimationListener). Mode 1 advances the
 * shared index; any other mode gives each step its own index (IndexedAnimationListener).
 */
class ScrollState(private val mode: Int) {

    var views: List<ImageView>? = null
    var index = 0
    private var current: Animator? = null
    /** The rating the user tapped (0-based star), -1 until one is tapped. */
    var selectedStar = -1

    /** The tapped star and every star before it light up. */
    fun selectStar(position: Int) {
        selectedStar = position
        views?.forEachIndexed { i, view -> view.isSelected = i <= position }
    }

    fun startAnimation() {
        stopAnimation()
        index = 0
        views?.forEach { it.isSelected = false }
        scrollNext()
    }

    fun stopAnimation() {
        current?.removeAllListeners()
        current?.cancel()
        current = null
    }

    fun scrollNext() {
        val list = views ?: return
        if (index !in list.indices) return
        val view: View = list[index]
        val animator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.2f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.2f, 1f)
            )
            duration = STEP_MS
        }
        if (mode == 1) {
            animator.addListener(PagerAnimationListener(this))
        } else {
            animator.addListener(IndexedAnimationListener(this, index))
            index++
        }
        current = animator
        animator.start()
    }

    companion object {
        const val STEP_MS = 300L
    }
}
