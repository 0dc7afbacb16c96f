package app.data

/**
 * Builds the text of a Wi-Fi QR code: WIFI:S:<ssid>;T:<type>;P:<password>;; with \ ; , : and "
 * escaped. Every field is written, empty where there is no value; open networks carry no password.
 */
class WifiQrContentBuilder(
    private val ssid: String,
    private val security: SecurityType?,
    private val password: String,
) {
    fun build(): String {
        val text = StringBuilder("WIFI:")
        text.append("S:").append(escape(ssid)).append(';')
        text.append("T:").append(security?.code.orEmpty()).append(';')
        text.append("P:").append(if (security != SecurityType.OPEN) escape(password) else "").append(';')
        return text.append(';').toString()
    }

    private fun escape(value: String): String =
        value.replace(Regex("([\\\\;,:\"])"), "\\\\$1")
}
