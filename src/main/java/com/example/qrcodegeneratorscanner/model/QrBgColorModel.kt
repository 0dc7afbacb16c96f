/*
 * Only the colour, gradient or image fields that suit bgType need be set; the rest default to
 * null.
 */
package com.example.qrcodegeneratorscanner.model

data class QrBgColorModel(
    val bgType: BgColorType,
    val color: Int? = null,
    val startColor: Int? = null,
    val endColor: Int? = null,
    val image: Int? = null
)
