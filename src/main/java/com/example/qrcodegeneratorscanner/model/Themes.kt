/*
 * Holds one theme record read from JSON by Gson, with each annotated property bound to the exact
 * key named in its @SerializedName, so renaming a property leaves the mapping intact, while
 * changing a key string breaks it.
 */
package com.example.qrcodegeneratorscanner.model

import com.google.gson.annotations.SerializedName

/**
 * Annotated properties are nullable and default to null, so absent keys stay null. Flags and
 * counters such as Is_Preimum and Theme_Counter are Strings that callers must parse. isExpanded
 * has no annotation and defaults to false.
 */
data class Themes (

    @SerializedName("Id") var id: Int? = null ,
    @SerializedName("Cat_Id") var catId: Int? = null,
    @SerializedName("App_Version") var appVersion: String? = null,
    @SerializedName("Theme_Name") var themeName: String? = null,
    @SerializedName("Theme_Info") var themeInfo: String? = null,
    @SerializedName("sound_size") var soundSize: String? = null,
    @SerializedName("GameobjectName") var gameObjectName : String? = null,
    @SerializedName("Is_Preimum") var isPreimum: String? = null,
    @SerializedName("Theme_Counter") var themeCounter: String? = null,
    @SerializedName("isNewRealise") var isNewRealise: String? = null,
    @SerializedName("Theme_lang") var themeLang: String? = null,
    @SerializedName("Theme_Bundle") var themeBundle: String? = null,
    @SerializedName("Thumnail_Big") var thumnailBig: String? = null,
    @SerializedName("Thumnail_Small") var thumnailSmall: String? = null,
    @SerializedName("SoundFile") var soundFile: String? =null,

    @SerializedName("SoundName") var soundName: String? = null,
    var isExpanded: Boolean = false

        )
