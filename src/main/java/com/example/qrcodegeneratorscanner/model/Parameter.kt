/*
 * Gson reads the JSON keys Name, FileValue and Value into these fields; the last two may be null.
 */
package com.example.qrcodegeneratorscanner.model

import com.google.gson.annotations.SerializedName

data class Parameter(
    @SerializedName("Name")
    val name: String,
    @SerializedName("FileValue")
    val fileValue: FileValue?,
    @SerializedName("Value")
    val value: Boolean?
)
