package com.example.qrcodegeneratorscanner.model.template

import com.google.gson.annotations.SerializedName

/**
 * One frame template of a category in the template list (Data.themes), under the names the
 * template screens read. is_Preimum is "1" for a locked theme; the screens set it to "0" once
 * the theme is unlocked.
 */
data class Theme(
    @SerializedName("Id") val id: Int,
    @SerializedName("Cat_Id") val cat_Id: Int,
    @SerializedName("Theme_Name") val theme_Name: String,
    @SerializedName("Is_Preimum") var is_Preimum: String,
    @SerializedName("Theme_Bundle") val theme_Bundle: String,
    @SerializedName("Thumnail_Big") val thumnail_Big: String
)
