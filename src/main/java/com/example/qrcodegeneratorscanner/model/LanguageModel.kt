/*
 * Describes one language option: country drawable, name, code, and mutable selection and animation
 * flags.
 */
package com.example.qrcodegeneratorscanner.model

import androidx.annotation.DrawableRes

data class LanguageModel(

    @DrawableRes val imgCountry: Int,
    val countryName: String,
    val languageCode: String,
    var isSelected: Boolean,
    var isAnimVisible: Boolean = false,
)
