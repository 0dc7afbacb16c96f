/*
 * Carries one how-to-use page (drawable id, title, description) and makes it Parcelable, so it can
 * be put into a Bundle or Intent.
 */
package com.example.qrcodegeneratorscanner.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class HowToUseModel(
    @DrawableRes val image: Int,
    val titleText: String,
    val description: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them, and turns a null string into an
     * empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * The order must match the Parcel constructor: the int first, then the title, then the
     * description.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(image)
        parcel.writeString(titleText)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HowToUseModel> {
        override fun createFromParcel(parcel: Parcel): HowToUseModel {
            return HowToUseModel(parcel)
        }

        override fun newArray(size: Int): Array<HowToUseModel?> {
            return arrayOfNulls(size)
        }
    }
}
