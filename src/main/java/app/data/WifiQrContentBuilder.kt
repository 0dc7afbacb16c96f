package app.data

/**
 * Builds the text of a Wi-Fi QR code: WIFI:S:<ssid>;T:<type>;P:<password>;; with \ ; , : and "
 * escaped. Open networks carry no password.
 */
class WifiQrContentBuilder(
    private val ssid: String,
    private val security: SecurityType?,
    private val password: String,
) {
    fun build(): String {
        val text = StringBuilder("WIFI:")
        text.append("S:").append(escape(ssid)).append(';')
        val type = security?.code.orEmpty()
        if (type.isNotEmpty()) text.append("T:").append(type).append(';')
        if (security != SecurityType.OPEN && password.isNotEmpty()) {
            text.append("P:").append(escape(password)).append(';')
        }
        return text.append(';').toString()
    }

    private fun escape(value: String): String =
        value.replace(Regex("([\\\\;,:\"])"), "\\\\$1")
}
