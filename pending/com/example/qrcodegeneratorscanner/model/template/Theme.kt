package com.example.qrcodegeneratorscanner.model.template

import com.google.gson.annotations.SerializedName

/**
 * One frame template of a category in the template list (Data.themes), its fields in the order the
 * template screen's empty first entry passes them. is_Preimum is "1" for a locked theme; the
 * screens set it to "0" once the theme is unlocked.
 */
data class Theme(
    @SerializedName("App_Version") val app_Version: String,
    @SerializedName("Cat_Id") val cat_Id: Int,
    @SerializedName("GameobjectName") val gameobjectName: String,
    @SerializedName("Id") val id: Int,
    @SerializedName("Is_Preimum") var is_Preimum: String,
    @SerializedName("SoundFile") val soundFile: String,
    @SerializedName("SoundName") val soundName: String,
    @SerializedName("Theme_Bundle") val theme_Bundle: String,
    @SerializedName("Theme_Counter") val theme_Counter: String,
    @SerializedName("Theme_Info") val theme_Info: String,
    @SerializedName("Theme_Name") val theme_Name: String,
    @SerializedName("Theme_lang") val theme_lang: String,
    @SerializedName("Thumnail_Big") val thumnail_Big: String,
    @SerializedName("Thumnail_Small") val thumnail_Small: String,
    @SerializedName("isNewRealise") val isNewRealise: String,
    @SerializedName("sound_size") val sound_size: String,
    var isExpanded: Boolean = false
)
