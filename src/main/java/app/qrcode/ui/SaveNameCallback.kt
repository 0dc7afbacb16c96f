/*
 * When invoked, calls ApplicationCreateQrFragment.startGarnoRex with the owning fragment and the
 * stored text.
 */
package app.qrcode.ui

class SaveNameCallback(private val owner: ApplicationCreateQrFragment, private val text: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind, 0 or otherwise, ends in the same startGarnoRex call with the same arguments.
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> ApplicationCreateQrFragment.startGarnoRex(owner, text)
                    else -> ApplicationCreateQrFragment.startGarnoRex(owner, text)
                }
            }
            else -> {
                when (kind) {
                    0 -> ApplicationCreateQrFragment.startGarnoRex(owner, text)
                    else -> ApplicationCreateQrFragment.startGarnoRex(owner, text)
                }
            }
        }
    }
}
