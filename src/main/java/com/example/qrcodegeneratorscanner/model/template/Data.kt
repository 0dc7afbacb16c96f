/*
 * Holds one category entry; its theme list is mutable, and Category_image, typed Any, needs a cast
 * before specific use.
 */
package com.example.qrcodegeneratorscanner.model.template

data class Data(
    val Cat_Name: String,
    val Category_image: Any,
    val CreatedAt: String,
    val Id: Int,
    val themes: MutableList<Theme>,
    val themes_total_count: Int
)
