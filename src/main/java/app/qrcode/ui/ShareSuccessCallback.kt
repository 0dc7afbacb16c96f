package app.qrcode.ui

/**
 * The duplicate dialog's "create anyway" action of the WhatsApp form: goes on to the editor with
 * the message link, as the no-duplicate path does (RefreshListCoroutine). Both kinds do the same.
 */
class ShareSuccessCallback(
    private val fragment: WhatsAppCreateQrFragment,
    private val whatsappUrl: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        fragment.handleWhatsAppUrl(whatsappUrl)
    }
}
