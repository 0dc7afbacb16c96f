package app.qr.ui

/**
 * Upgrade callbacks for the premium popup. DEFAULT adds nothing to what the popup's upgrade button
 * does itself (opening PremiumActivity).
 */
object PopupType {
    val DEFAULT: () -> Unit = {}
}
