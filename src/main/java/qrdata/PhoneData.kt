package qrdata

import qr.QrDataSource

/** A phone-call QR code: "tel:" followed by the number. */
class PhoneData(private val phoneNumber: String) : QrDataSource {
    fun encode(): String = "tel:$phoneNumber"

    override fun getQrData(): String = encode()
}
