package qrdata

import app.data.SecurityType
import app.data.WifiQrContentBuilder
import qr.QrDataSource

/** A Wi-Fi QR code, in the form WifiQrContentBuilder writes. */
class WifiData(
    private val ssid: String,
    private val password: String,
    private val security: SecurityType?
) : QrDataSource {
    fun encode(): String = WifiQrContentBuilder(ssid, security, password).build()

    override fun getQrData(): String = encode()
}
