/*
 * Describes one file entry: Gson maps the capitalised JSON keys FileName, FileExt, FileSize,
 * FileId and Url onto the same-named nullable fields, and any missing key leaves its field null.
 */
package com.example.qrcodegeneratorscanner.model

import com.google.gson.annotations.SerializedName

data class Files(
    @SerializedName("FileName") var FileName: String? = null,
    @SerializedName("FileExt") var FileExt: String? = null,
    @SerializedName("FileSize") var FileSize: Int? = null,
    @SerializedName("FileId") var FileId: String? = null,
    @SerializedName("Url") var Url: String? = null
)
