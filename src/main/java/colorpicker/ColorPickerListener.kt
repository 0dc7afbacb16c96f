package colorpicker

/**
 * Marks an object that follows the editor's HSL colour bars; the bars keep such objects in their
 * listeners set.
 */
interface ColorPickerListener
