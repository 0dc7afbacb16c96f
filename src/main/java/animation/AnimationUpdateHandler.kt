/*
 * Forwards each animation frame to one target, picked by the integer kind given at construction.
 * The target is cast to the type that kind expects, so a mismatched pair fails on the first
 * update. Kinds 0 to 3 match the private constants, and any other value treats the target as an
 * AlphaHolder.
 */
package animation

import alpha.AlphaHolder
import android.animation.ValueAnimator
import android.widget.ProgressBar
import com.applovin.exoplayer2.ui.b_2
import fade.FadeHolder

class AnimationUpdateHandler
    (
    val target:Any?,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            SIZE_ANIMATION_UPDATE -> {
                val colorDrawable = target as AnimatedDrawable
                // An unset mode counts as AUTOMATIC
                if ((colorDrawable.layerMode ?: DrawableLayerMode.AUTOMATIC) == DrawableLayerMode.ENABLED) {
                    colorDrawable.invalidateSelf()
                } else {
                    colorDrawable.layerCallback?.setProgress(colorDrawable.progressAnimator.currentValue())
                }
            }
            COLOR_ANIMATION_UPDATE -> b_2.a(target as b_2?, animator)
            // The animator must produce Int values, or this cast fails.
            PROGRESS_ANIMATION_UPDATE -> (target as ProgressBar).setProgress(animator.animatedValue as Int)
            FADE_ANIMATION_UPDATE -> {
                val holder = target as FadeHolder
                val value = animator.animatedValue as Float
                // Maps a 0..1 float onto the 0..255 alpha range, e.g. 0.5 gives 127 after
                // truncation; the raw float is kept separately in currentAlpha.
                holder.backgroundDrawable.setAlpha((255 * value).toInt())
                holder.currentAlpha = value
            }
            else -> {
                val value = animator.animatedValue as Float
                (target as AlphaHolder).fadeView.alpha = value
            }
        }
    }

    private val SIZE_ANIMATION_UPDATE = 0
    private val COLOR_ANIMATION_UPDATE = 1
    private val PROGRESS_ANIMATION_UPDATE = 2
    private val FADE_ANIMATION_UPDATE = 3

}
