package app.ui2

/**
 * The extra CategoryAdapter's card layout puts on its intent: the key and which NFC item was
 * tapped.
 */
object CommonConstants {
    const val NFC = "nfc"
    const val SURVEY_NFC = "survey_nfc"
    const val MULTIPLE_LINKS_NFC = "multiple_links_nfc"
    const val GENERAL_INFO = "general_info"
}
