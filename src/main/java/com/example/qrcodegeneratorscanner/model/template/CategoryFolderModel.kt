/*
 * Groups a category name with a list of strings in one immutable value with generated equality.
 */
package com.example.qrcodegeneratorscanner.model.template

data class CategoryFolderModel(
    val categoryName: String,
    val zipList: List<String>,
)
