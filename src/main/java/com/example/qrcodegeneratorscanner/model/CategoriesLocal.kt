/*
 * Pairs a category name with one DataLocal theme and makes the pair Parcelable. The name is
 * written first and the nested DataLocal second, and the Parcel constructor reads them back in
 * that order.
 */
package com.example.qrcodegeneratorscanner.model

import android.os.Parcel
import android.os.Parcelable

data class CategoriesLocal(
    val categoryName: String,
    val themeData: DataLocal
) : Parcelable {
    /**
     * A null name becomes an empty string and a null theme becomes DataLocal(), so a restored
     * object never holds null. DataLocal's class loader is passed so its nested Parcelable can be
     * read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readParcelable(DataLocal::class.java.classLoader) ?: DataLocal()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeParcelable(themeData, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CategoriesLocal> {
        override fun createFromParcel(parcel: Parcel): CategoriesLocal = CategoriesLocal(parcel)
        override fun newArray(size: Int): Array<CategoriesLocal?> = arrayOfNulls(size)
    }
}
