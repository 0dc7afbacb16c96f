/*
 * Tag and position pair; the public constructor takes the position first and sets the picker color
 * to 0.
 */
package app.qr.ui

data class TextColorPosition private constructor(
    val tag: String,
    val position: Int,
    var newColorFromPicker: Int
) {
    constructor(position: Int, tag: String) : this(tag, position, 0)
}
