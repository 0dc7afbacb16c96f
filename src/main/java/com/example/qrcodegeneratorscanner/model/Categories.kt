/*
 * Mirrors a JSON response read by Gson, mapping each key named in @SerializedName onto a field.
 * The fields are a status flag, an error code, a message, a list of Data entries, several path
 * strings, a random value and a list of Themes.
 */
package com.example.qrcodegeneratorscanner.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and a missing key keeps its
 * default. A JSON null, though, is set by reflection and can leave null in data or newTheme
 * despite their non-null types.
 */
data class Categories(

    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("error")
    var error: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: ArrayList<Data> = arrayListOf(),
    @SerializedName("category_path")
    var categoryPath: String? = null,
    @SerializedName("bundle_path")
    var bundlePath: String? = null,
    @SerializedName("thumb_big_path")
    var thumbBigPath: String? = null,
    @SerializedName("thumb_small_path")
    var thumbSmallPath: String? = null,
    @SerializedName("sound_path")
    var soundPath: String? = null,
    @SerializedName("random")
    var random: String? = null,
    @SerializedName("newTheme")
    var newTheme: ArrayList<Themes> = arrayListOf()

)
