package qrdata

import qr.QrDataSource

/** A link QR code: the address as it is. */
class UrlData(private val url: String) : QrDataSource {
    fun encode(): String = url

    override fun getQrData(): String = encode()
}
