/*
 * Supplies the stored QR text unchanged; every type value returns the same string.
 */
package app.qr.ui

import qr.QrDataSource

class QrDataProvider(
    private val qrData: String,
    private val type: Int
) : QrDataSource {
    override fun getQrData(): String = when (type) {
        0 -> qrData
        1 -> qrData
        2 -> qrData
        else -> qrData
    }
}
