package com.example.qrcodegeneratorscanner.model

import background.BgType

/**
 * Every field besides bgType is nullable, so readers must handle null.
 */
data class QrBgColorModel(
    val bgType: BgType,
    val color: Int?,
    val startColor: Int?,
    val endColor: Int?,
    val image: Int?
)
