/*
 * Holds one category entry: its images, text, premium flag, descriptive text, colour and counters.
 * It is Parcelable because writeToParcel writes the fields in a fixed order and the CREATOR
 * companion reads them back in that same order.
 */
package com.example.qrcodegeneratorscanner.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryItemModel(
    val categoryImage: Int,
    val categoryInfoImage: Int,
    val categoryText: String,
    var isPremium: Boolean,
    val info: String,
    val benefits: String,
    val backgroundColor: String = "",
    var clickCount: Int = 0,
    var preferenceName: String = "",
    var eventName: String = "",
    var type: String = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryImage)
        parcel.writeInt(categoryInfoImage)
        parcel.writeString(categoryText)
        // The Boolean is stored as an int, 1 for true and 0 for false. createFromParcel reads any
        // non-zero value back as true.
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeString(info)
        parcel.writeString(benefits)
        parcel.writeString(backgroundColor)
        parcel.writeInt(clickCount)
        parcel.writeString(preferenceName)
        parcel.writeString(eventName)
        parcel.writeString(type)
    }

    /**
     * Returning 0 means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryItemModel> {
        override fun createFromParcel(parcel: Parcel): CategoryItemModel {
            // The arguments must follow the exact write order, because swapping either side shifts
            // every later value into the wrong field. Each !! throws if a string comes back null.
            return CategoryItemModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CategoryItemModel?> {
            return arrayOfNulls(size)
        }
    }


}
