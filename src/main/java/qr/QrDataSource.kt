package qr

/** Gives the text a QR code is made from. */
interface QrDataSource {
    fun getQrData(): String
}
