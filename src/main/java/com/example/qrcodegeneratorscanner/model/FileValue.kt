/*
 * Gson binds the capitalised JSON keys Name and Data to name and data.
 */
package com.example.qrcodegeneratorscanner.model

import com.google.gson.annotations.SerializedName

data class FileValue(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Data")
    val data: String
)
