/*
 * Gson fills these nullable fields from the JSON keys success, data and message, and any absent
 * key leaves its field null.
 */
package com.example.qrcodegeneratorscanner.model

import com.google.gson.annotations.SerializedName

data class FileUploadResponse(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("message")
    var message: String? = null
)
