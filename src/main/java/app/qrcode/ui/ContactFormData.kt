package app.qrcode.ui

/**
 * The vCard form's fields, in the order CreateQrClickListener passes them: first name, private
 * phone, e-mail and address, then the rest of the form (fragment_v_card_create_qr) in layout
 * order. VCardCreateFragment.buildVCard writes them out.
 */
data class ContactFormData(
    val firstName: String,
    val phoneNumberPrivate: String,
    val email: String,
    val address: String,
    val middleName: String,
    val lastName: String,
    val jobDescription: String,
    val companyName: String,
    val jobPosition: String,
    val website: String,
    val facebookLink: String,
    val twitterLink: String,
    val linkedInLink: String
)
