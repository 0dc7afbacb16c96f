package app.qrcode.ui

class DelegatingAction(
    private val owner: EmailQrFragment,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        // Both kinds call submitEmailQr; kind changes nothing here.
        when (kind) {
            0 -> EmailQrFragment.submitEmailQr(owner)
            else -> EmailQrFragment.submitEmailQr(owner)
        }
    }
}
