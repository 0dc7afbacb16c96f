/*
 * Holds a profile image's paths, size, edge offsets, padding and crop type as strings.
 */
package com.example.qrcodegeneratorscanner.model.templete_json

/**
 * Every field here is nullable, so readers must handle absent values, unlike Logo.
 */
data class ProfileImage(
    val profile_img_path: String?,
    val profile_crop_img:String?,
    val profile_height: String?,
    val profile_width: String?,
    val profile_left: String?,
    val profile_right: String?,
    val profile_top: String?,
    val profile_bottom: String?,
    val padding: String?,
    val crop_type: String?
)
