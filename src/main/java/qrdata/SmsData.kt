package qrdata

import qr.QrDataSource

/**
 * A message QR code: "smsto:NUMBER:MESSAGE", or "MMS:NUMBER:MESSAGE" for a multimedia message; an
 * empty message leaves off the second colon.
 */
class SmsData(
    private val phoneNumber: String,
    private val subject: String,
    private val isMms: Boolean
) : QrDataSource {
    fun encode(): String =
        "${if (isMms) "MMS" else "smsto"}:$phoneNumber${if (subject.isNotEmpty()) ":$subject" else ""}"

    override fun getQrData(): String = encode()
}
