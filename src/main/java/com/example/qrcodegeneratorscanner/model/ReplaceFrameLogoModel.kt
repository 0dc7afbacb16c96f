/*
 * Carries a logo URI as a plain String together with an isCircle flag.
 */
package com.example.qrcodegeneratorscanner.model

data class ReplaceFrameLogoModel(
    val uri: String,
    val isCircle: Boolean
)
