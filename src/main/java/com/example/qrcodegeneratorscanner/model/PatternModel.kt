/*
 * Pairs an integer image value with a premium flag that can change after creation.
 */
package com.example.qrcodegeneratorscanner.model

data class PatternModel(
    val image: Int,
    var isPremium: Boolean
)
