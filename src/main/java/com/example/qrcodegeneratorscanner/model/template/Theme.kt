package com.example.qrcodegeneratorscanner.model.template

import com.google.gson.annotations.SerializedName

/**
 * One theme of a template category, as the template service sends it (fields in the order of
 * their JSON names). is_Preimum is "1" for a premium theme and is set to "0" once it is unlocked.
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
