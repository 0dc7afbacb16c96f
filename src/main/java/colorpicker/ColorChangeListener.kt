package colorpicker

/** Told the colour a colour picker now shows. */
fun interface ColorChangeListener {
    fun onColorChanged(color: Int)
}
