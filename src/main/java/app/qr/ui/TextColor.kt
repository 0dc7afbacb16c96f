/*
 * Mutable pair of a tag and a color string.
 */
package app.qr.ui

data class TextColor(var tag: String, var color: String)
