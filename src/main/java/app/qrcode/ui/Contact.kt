/*
 * Holds one contact's details as non-null strings; only the work phone number and company address
 * have defaults (empty), so every other field must be passed.
 */
package app.qrcode.ui

data class Contact(
    val firstName: String,
    val phoneNumberWork: String = "",
    val phoneNumberPrivate: String,
    val email: String,
    val address: String,
    val companyName: String,
    val jobPosition: String,
    val role: String,
    val website: String,
    val faceBookLink: String,
    val twitterLink: String,
    val linkedInLink: String,
    val middleName: String,
    val lastName: String,
    val companyAddress: String = ""
)
