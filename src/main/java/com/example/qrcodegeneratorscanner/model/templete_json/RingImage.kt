/*
 * Holds a ring image path, its size and edge offsets, and every field is nullable.
 */
package com.example.qrcodegeneratorscanner.model.templete_json

data class RingImage(
    val ring_img_path: String?,
    val ring_height: String?,
    val ring_width: String?,
    val ring_left: String?,
    val ring_right: String?,
    val ring_top: String?,
    val ring_bottom: String?
)
