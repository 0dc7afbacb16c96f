/*
 * Text with editable content and a fixed tag.
 */
package app.qr.ui

data class TextItem(var text: String, val tag: String)
