package com.example.qrcodegeneratorscanner.view.customcolorpicker

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.graphics.ColorUtils
import colorpicker.ColorPickerListener

/**
 * One hue or lightness bar of the editor's colour picker: a seek bar whose followers are kept in
 * listeners and told the colour picked when the user moves it. A hue bar (its id names the hue)
 * runs through the hues at full saturation; a lightness bar goes with the hue bar laid out before
 * it and runs that hue from black to white.
 */
class HSLColorPickerSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {
    val listeners: HashSet<ColorPickerListener> = HashSet()

    private val isHue = id != NO_ID && resources.getResourceEntryName(id).startsWith("hue")

    init {
        max = if (isHue) 360 else 100
        if (!isHue) progress = 50
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) listeners.forEach { it.onColorChanged(color()) }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /** The colour at the thumbs of this bar and its partner (half lightness without a lightness bar). */
    fun color(): Int {
        val siblings = parent as? ViewGroup
        val partner = siblings?.getChildAt(siblings.indexOfChild(this) + if (isHue) 1 else -1) as? HSLColorPickerSeekBar
        val (hue, lightness) = if (isHue) this to partner?.takeIf { !it.isHue } else partner?.takeIf { it.isHue } to this
        return ColorUtils.HSLToColor(floatArrayOf(360f * (hue?.fraction() ?: 0f), 1f, lightness?.fraction() ?: 0.5f))
    }

    private fun fraction() = progress / max.toFloat()
}
