/*
 * Gson reads ConversionCost and the Files list into this object; Files starts as an empty mutable
 * list.
 */
package com.example.qrcodegeneratorscanner.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SvgResponse(
    @SerializedName("ConversionCost")
    var ConversionCost: Int? = null,
    @SerializedName("Files")
    var Files: ArrayList<Files> = arrayListOf()
)
