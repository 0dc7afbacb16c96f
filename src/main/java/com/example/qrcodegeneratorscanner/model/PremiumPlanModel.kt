/*
 * Holds the text for one plan; isSelected and savePer can change after creation, and savePer may
 * be omitted.
 */
package com.example.qrcodegeneratorscanner.model

data class PremiumPlanModel(
    val planPrice: String,
    val planValidity: String,
    val planDetails: String,
    val isRecommended: Boolean,
    var isSelected: Boolean,
    var savePer: String = ""
)
