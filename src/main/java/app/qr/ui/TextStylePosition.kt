/*
 * Pairs a string tag with an integer position as a value holder.
 */
package app.qr.ui

data class TextStylePosition(val tag: String, val position: Int)
