package com.example.qrcodegeneratorscanner.model.template

import com.google.gson.annotations.SerializedName

/**
 * Category_image is typed Any, so check its runtime type before using it.
 */
data class Data(
    val Cat_Name: String,
    val Category_image: Any,
    val CreatedAt: String,
    @SerializedName("Id") val id: Int,
    val themes: ArrayList<Theme>,
    val themes_total_count: Int
)
