package app.data

/** Wi-Fi security of a network QR; [code] is its value of the "T:" field ("" for none). */
enum class SecurityType(val code: String) {
    OPEN("nopass"),
    WPA("WPA"),
    WEP("WEP"),
    RAW("")
}
