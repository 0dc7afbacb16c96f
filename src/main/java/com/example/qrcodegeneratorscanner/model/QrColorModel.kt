/*
 * All four values are required, so a single color and a start and end pair are always supplied.
 */
package com.example.qrcodegeneratorscanner.model

data class QrColorModel(
    val isColor: Boolean,
    val color: Int,
    val startColor: Int,
    val endColor: Int
)
