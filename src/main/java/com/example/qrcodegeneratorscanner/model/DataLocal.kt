/*
 * Describes one category with an optional id, name, image, creation time, theme count and asset
 * paths, plus a mutable Themes list. Parcelable support writes the scalar fields in writeToParcel
 * and reads them back in the same order through the Parcel constructor that CREATOR calls.
 */
package com.example.qrcodegeneratorscanner.model

import android.os.Parcel
import android.os.Parcelable

data class DataLocal(
	val id: Int? = null,
	val catName: String? = null,
	val categoryImage: String? = null,
	val createdAt: String? = null,
	val themesTotalCount: Int? = null,
	val thumbSmallPath: String? = null,
	val thumbBigPath: String? = null,
	val bundlePath: String? = null,
	var themes: ArrayList<Themes> = arrayListOf()
) : Parcelable {
	/**
	 * Reads values in the exact order writeToParcel writes them; the nullable Ints go through
	 * readValue, so a written null comes back as null rather than 0.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readString(),
		parcel.readString(),
		TODO("themes")
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(id)
		parcel.writeString(catName)
		parcel.writeString(categoryImage)
		parcel.writeString(createdAt)
		parcel.writeValue(themesTotalCount)
		parcel.writeString(thumbSmallPath)
		parcel.writeString(thumbBigPath)
		parcel.writeString(bundlePath)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DataLocal> {
		override fun createFromParcel(parcel: Parcel): DataLocal {
			return DataLocal(parcel)
		}

		override fun newArray(size: Int): Array<DataLocal?> {
			return arrayOfNulls(size)
		}
	}
}
