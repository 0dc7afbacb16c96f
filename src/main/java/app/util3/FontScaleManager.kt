/*
 * Holds one source object and a float, lastValue. The kind of source depends on the constructor:
 * preferences, the first keyframe of a list, or a shape drawable. Each method casts source to the
 * kind it needs, so applyFontScale works only after the preferences constructor, and the keyframe
 * overrides only after the list constructor; otherwise they throw ClassCastException.
 */
package app.util3

import android.content.SharedPreferences
import com.airbnb.lottie.value.Keyframe as KeyframeEntry
import app.data.FontScaleOption
import com.google.android.material.shape.AdjustedCornerSize as AdjustedSizeValue
import com.google.android.material.shape.MaterialShapeDrawable as SizeHost
import com.google.android.material.shape.CornerSize as SizeValue
import com.google.android.material.shape.RelativeCornerSize as UnadjustedSizeValue

class FontScaleManager : KeyframeSource {
    val source: Any
    var lastValue: Float

    constructor(prefs: SharedPreferences) {
        source = prefs
        // -1f marks that no value has been recorded yet.
        lastValue = -1f
    }

    constructor(list: List<*>) {
        lastValue = -1f
        // Only the first element is kept, and an empty list throws.
        source = list[0] as KeyframeEntry<*>
    }

    constructor(value: SizeHost, progress: Float) {
        source = value
        lastValue = progress
    }

    /**
     * Relative corner sizes are returned unchanged; any other size is wrapped with lastValue as
     * the adjustment.
     */
    fun wrapIfNeeded(c_: SizeValue): SizeValue = if (c_ !is UnadjustedSizeValue) AdjustedSizeValue(lastValue, c_) else c_

    fun applyFontScale() {
        // lastValue is the default, so a missing "font_scale" key reads as unchanged. The
        // comparison below is exact float equality.
        val newFontScale = (source as SharedPreferences).getFloat("font_scale", lastValue)
        if (newFontScale != lastValue) {
            val scaleEnum = FontScaleOption.values().firstOrNull { oldScale -> oldScale.scale == newFontScale }
        }
    }

    /**
     * Returns true when the value was already b. For example, with lastValue 0.5,
     * setIfChanged(0.5) returns true, while setIfChanged(0.7) stores 0.7 and returns false.
     */
    override fun setIfChanged(b: Float): Boolean {
        if (lastValue == b) return true
        lastValue = b
        return false
    }

    override fun getKeyframe(): KeyframeEntry<*> = source as KeyframeEntry<*>
    /**
     * f is ignored: any non-static keyframe counts as out of range.
     */
    override fun isOutOfRange(f: Float): Boolean = !(source as KeyframeEntry<*>).isStatic()
    override fun isEmpty(): Boolean = false
    override fun getStartProgress(): Float = (source as KeyframeEntry<*>).getStartProgress()
    override fun getEndProgress(): Float = (source as KeyframeEntry<*>).getEndProgress()
}
