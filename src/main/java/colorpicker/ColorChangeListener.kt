package colorpicker

/** Told of every colour the picker view selects. */
fun interface ColorChangeListener {
    fun onColorChanged(color: Int)
}
