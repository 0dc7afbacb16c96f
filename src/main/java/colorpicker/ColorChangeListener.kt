package colorpicker

/** Told the colour a colour picker now shows. */
interface ColorChangeListener {
    fun onColorChanged(color: Int)
}
