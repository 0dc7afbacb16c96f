/*
 * Holds one scanned code's text, type, barcode format and expanded flag, and implements Parcelable
 * so the model can be written to and rebuilt from a Parcel.
 */
package com.example.qrcodegeneratorscanner.model

import android.os.Parcel
import android.os.Parcelable
import app.home.QrCode
import com.google.zxing.BarcodeFormat

data class BatchScanModel(
    val text: String,
    val type: String,
    var format: BarcodeFormat = BarcodeFormat.CODE_128,
    var isExpanded: Boolean = false
) : Parcelable {
    /** The batch's stored code, whose uuid and createdAt the saved rows share; not parcelled. */
    var qrCode: QrCode? = null

    /**
     * Fields are written in a fixed order: text, type, format name, then isExpanded as 1 or 0.
     * createFromParcel must read them in that same order, and a restored model has qrCode null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeString(format.name)
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchScanModel> {
        /**
         * valueOf throws if the stored name matches no BarcodeFormat constant, and each !! throws
         * if a string reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): BatchScanModel {
            return BatchScanModel(
                parcel.readString()!!,
                parcel.readString()!!,
                BarcodeFormat.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BatchScanModel?> {
            return arrayOfNulls(size)
        }
    }
}
