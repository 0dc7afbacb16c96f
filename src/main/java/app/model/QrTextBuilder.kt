package app.model

/**
 * The text of an e-mail QR code: mailto:<to>?subject=<subject>&body=<body>, the form the scan
 * result reads back (recipient before "?", parameters split at "&" and "="). Empty parts are left
 * out; [cc] is added as "cc=" when given.
 */
class QrTextBuilder(
    private val to: String,
    private val cc: String,
    private val subject: String,
    private val body: String
) {
    fun build(): String {
        val params = ArrayList<String>()
        if (cc.isNotEmpty()) params.add("cc=${enc(cc)}")
        if (subject.isNotEmpty()) params.add("subject=${enc(subject)}")
        if (body.isNotEmpty()) params.add("body=${enc(body)}")
        return if (params.isEmpty()) "mailto:$to" else "mailto:$to?" + params.joinToString("&")
    }

    // Escapes only what would end or garble a value; other text stays as typed, as EmailData does.
    private fun enc(s: String): String =
        s.replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B")
}
