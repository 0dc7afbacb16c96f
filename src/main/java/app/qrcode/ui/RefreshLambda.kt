/*
 * Wraps a call to the fragment's sendSmsAndNavigate as a no-argument function. Every branch of the
 * nested when makes that same call, so variant has no effect on the result.
 */
package app.qrcode.ui

class RefreshLambda(
    private val fragment: SmsCreateQrFragment,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                when (variant) {
                    0 -> fragment.sendSmsAndNavigate()
                    else -> fragment.sendSmsAndNavigate()
                }
            }
            else -> {
                when (variant) {
                    0 -> fragment.sendSmsAndNavigate()
                    else -> fragment.sendSmsAndNavigate()
                }
            }
        }
    }
}
