/*
 * Gson-mapped category record, where each property takes the JSON key named in its annotation.
 * Because every parameter has a default, the scalars start as null and themes as an empty list
 * until the JSON fills them.
 */
package com.example.qrcodegeneratorscanner.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Id")
    var id: Int? = null,

    @SerializedName("Cat_Name")
    var catName: String? = null,

    @SerializedName("Category_image")
    var categoryImage: String? = null,

    @SerializedName("CreatedAt")
    var createdAt: String? = null,

    @SerializedName("themes_total_count")
    var themesTotalCount: Int? = null,

    @SerializedName("themes")
    var themes: ArrayList<Themes> = arrayListOf()
)
