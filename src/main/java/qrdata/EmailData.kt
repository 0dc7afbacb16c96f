package qrdata

import qr.QrDataSource

/**
 * An e-mail QR code: "mailto:TO?subject=SUBJECT&body=BODY", with "&cc=COPY_TO" when a copy
 * address is given.
 */
class EmailData(
    private val email: String,
    private val subject: String,
    private val body: String,
    private val copyTo: String
) : QrDataSource {
    fun encode(): String {
        val text = StringBuilder("mailto:").append(email)
            .append("?subject=").append(percentEncode(subject))
            .append("&body=").append(percentEncode(body))
        if (copyTo.isNotEmpty()) text.append("&cc=").append(copyTo)
        return text.toString()
    }

    override fun getQrData(): String = encode()

    /** Escapes only what would end or garble a mailto value; other text stays as typed. */
    private fun percentEncode(value: String): String =
        value.replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B")
}
