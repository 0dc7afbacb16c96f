package colorpicker

/** Written from its implementers, the two color picker dialogs: told each color the picker view settles on. */
interface ColorChangeListener {
    fun onColorChanged(color: Int)
}
