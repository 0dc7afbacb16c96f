/*
 * Wraps a deferred action for UpiCreateQrFragment as a no-argument function that can be passed as
 * a callback.
 */
package app.qrcode.ui

internal class OwnerActionLambda(
    private val owner: UpiCreateQrFragment,
    private val value: String,
    private val kind: Int
) : Function0<Unit> {
    /**
     * All four branches make the same call, so for any kind, invoking this saves and opens the
     * editor with the stored value.
     */
    override fun invoke(): Unit = when (kind) {
        0 -> when (kind) {
            0 -> owner.saveUpiTextAndOpenEditor(value)
            else -> owner.saveUpiTextAndOpenEditor(value)
        }
        else -> when (kind) {
            0 -> owner.saveUpiTextAndOpenEditor(value)
            else -> owner.saveUpiTextAndOpenEditor(value)
        }
    }
}
