/*
 * Holds one logo drawable resource with a mutable selection flag.
 */
package com.example.qrcodegeneratorscanner.model

import androidx.annotation.DrawableRes

data class LogoModel(
    @DrawableRes val image: Int,
    var isSelected:Boolean
)
