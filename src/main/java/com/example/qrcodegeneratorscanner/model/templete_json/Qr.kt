/*
 * Holds QR styling: colours, patterns, gradient flags, size and position offsets, all kept as
 * strings.
 */
package com.example.qrcodegeneratorscanner.model.templete_json

/**
 * Only the body start and end colours are var, so they can be reassigned after construction.
 */
data class Qr(
    val body_center_color: String,
    var body_end_color: String,
    val body_pattern: String,
    var body_start_color: String,
    val eye_center_color: String,
    val eye_end_color: String,
    val eye_pattern: String,
    val eye_start_color: String,
    val isBodyGradient: String,
    val isEyeGradient: String,
    val qrBottom: String,
    val qrLeft: String,
    val qrRight: String,
    val qrTop: String,
    val qr_height: String,
    val qr_width: String
)
