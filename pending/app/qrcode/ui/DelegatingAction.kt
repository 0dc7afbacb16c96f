package app.qrcode.ui

class DelegatingAction(
    private val owner: EmailQrFragment,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        // Both kinds call proceed; kind changes nothing here.
        when (kind) {
            0 -> EmailQrFragment.proceed(owner)
            else -> EmailQrFragment.proceed(owner)
        }
    }
}
