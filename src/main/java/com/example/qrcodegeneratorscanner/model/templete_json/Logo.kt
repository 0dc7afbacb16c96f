/*
 * Holds a logo's image paths plus its size and edge offsets, all kept as strings.
 */
package com.example.qrcodegeneratorscanner.model.templete_json

data class Logo(
    val App_logo: String,
    val logo_crop_img: String?,
    val logo_bottom: String,
    val logo_height: String,
    val logo_img_path: String,
    val logo_left: String,
    val logo_right: String,
    val logo_top: String,
    val logo_width: String
)
