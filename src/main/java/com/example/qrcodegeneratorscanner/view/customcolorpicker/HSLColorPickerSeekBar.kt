package com.example.qrcodegeneratorscanner.view.customcolorpicker

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import colorpicker.ColorPickerListener

/**
 * One hue, saturation or lightness bar of the editor's colour picker: a seek bar whose followers
 * are kept in listeners.
 */
class HSLColorPickerSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {
    val listeners: HashSet<ColorPickerListener> = HashSet()
}
