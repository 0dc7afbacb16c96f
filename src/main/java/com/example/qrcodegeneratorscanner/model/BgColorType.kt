package com.example.qrcodegeneratorscanner.model

/**
 * What a background option carries, in ordinal order: 0 a solid colour, 1 a gradient, 2 an image.
 */
enum class BgColorType {
    SOLID,
    GRADIENT,
    IMAGE
}
