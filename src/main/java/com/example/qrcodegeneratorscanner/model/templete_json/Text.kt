/*
 * Describes one template text item; every value is a string, and left_start and right_end may be
 * null.
 */
package com.example.qrcodegeneratorscanner.model.templete_json

data class Text(
    val align: String,
    val font: String,
    val text: String,
    val text_color: String,
    val text_size: String,
    val left_start: String?,
    val y: String,
    val right_end: String?
)
