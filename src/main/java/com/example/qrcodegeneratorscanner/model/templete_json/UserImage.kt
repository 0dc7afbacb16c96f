/*
 * Holds a user image's path and its position and size as strings, with optional crop and type
 * image values.
 */
package com.example.qrcodegeneratorscanner.model.templete_json

data class UserImage(
    val user_bottom: String,
    val user_height: String,
    val user_img_path: String,
    val user_left: String,
    val user_right: String,
    val user_top: String,
    val user_crop_img: String?,
    val user_type_img: String?,
    val user_width: String
)
