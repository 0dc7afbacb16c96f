/*
 * Holds one font choice: its preview drawable, typeface and mutable selection flag.
 */
package com.example.qrcodegeneratorscanner.model

import android.graphics.Typeface
import android.graphics.drawable.Drawable

data class FontStyle(
    val image: Drawable?,
    var isSelected: Boolean,
    val typeFace: Typeface?,
)
