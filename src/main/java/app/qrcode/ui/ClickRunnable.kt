package app.qrcode.ui

/**
 * Action 0 generates the QR; every other value goes to openGarnoRex.
 */
class ClickRunnable(private val fragment: FacebookCreateQrFragment, private val value: String, private val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> fragment.generateQr(value)
        else -> FacebookCreateQrFragment.openGarnoRex(fragment, value)
        }
    }
}
