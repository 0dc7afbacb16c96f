package app.util3

import com.airbnb.lottie.value.Keyframe

/** The keyframes an animated value runs through, as FontScaleManager's list constructor serves them. */
interface KeyframeSource {
    fun setIfChanged(b: Float): Boolean
    fun getKeyframe(): Keyframe<*>
    fun isOutOfRange(f: Float): Boolean
    fun isEmpty(): Boolean
    fun getStartProgress(): Float
    fun getEndProgress(): Float
}
