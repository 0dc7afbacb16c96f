/*
 * Holds one template's layout: background and template image paths, size as strings, and optional
 * logo, text, QR, ring and profile parts.
 */
package com.example.qrcodegeneratorscanner.model.templete_json

data class TemplateJson(
    val background_img_path: String,
    val template_img_path: String,
    val background_color: String?,
    val img_path: String,
    val logo: ArrayList<Logo>?,
    val app_logo: List<Logo>?,
    val qr: Qr?,
    val templateHeight: String,
    val templateWidth: String,
    val text: List<Text>?,
    val ring_image: RingImage?,
    val profile_image: ProfileImage?
)
