/*
 * Describes a home screen category whose item list can be copied separately.
 */
package com.example.qrcodegeneratorscanner.model

data class HomeCategoryModel(
    val clickCount:Int = 0,
    val categoryName: String = "",
    val categoryPref: String = "",
    var itemList: ArrayList<CategoryItemModel>
){
    /**
     * Builds a new ArrayList from each item's copy(), so adding or removing items on the result
     * leaves this category's list unchanged.
     */
    fun copy(): HomeCategoryModel {
        return HomeCategoryModel(
            clickCount = clickCount,
            categoryName = categoryName,
            categoryPref = categoryPref,
            itemList = ArrayList(itemList.map { it.copy() })
        )
    }
}
