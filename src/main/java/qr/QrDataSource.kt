package qr

/**
 * The text that a QR code encodes.
 */
interface QrDataSource {
    fun getQrData(): String
}
