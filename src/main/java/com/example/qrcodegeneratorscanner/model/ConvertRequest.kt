/*
 * Request body whose parameter list Gson serializes under the key "Parameters".
 */
package com.example.qrcodegeneratorscanner.model

import com.google.gson.annotations.SerializedName

data class ConvertRequest(
    @SerializedName("Parameters") val parameters: List<Parameter>
)
