/*
 * Wraps a fragment and a URL as a no-argument callback; invoking it calls saveAndNavigate with
 * that URL, because every branch of the action checks makes that same call.
 */
package app.qrcode.ui

class DeferredStringAction(private val fragment: TextCreateQrFragment, private val URL: String, private val action: Int) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> when (action) {
                0 -> fragment.saveAndNavigate(URL)
                else -> fragment.saveAndNavigate(URL)
            }
            else -> when (action) {
                0 -> fragment.saveAndNavigate(URL)
                else -> fragment.saveAndNavigate(URL)
            }
        }
    }
}
