package colorpicker

/**
 * Follows the editor's HSL colour bars: the bars keep such objects in their listeners set and tell
 * them the colour picked.
 */
interface ColorPickerListener : ColorChangeListener
