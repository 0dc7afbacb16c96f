package app.qrcode.ui

class DelegateUnitAction(
    private val owner: PhoneCallFragment,
    private val mode: Int
) : Function0<Unit> {
    /**
     * Every mode and branch calls openGarnoRexScreen, so mode makes no difference to the result.
     */
    override fun invoke(): Unit {
        when (mode) {
            0 -> { when (mode) { 0 -> owner.openGarnoRexScreen() else -> owner.openGarnoRexScreen() } }
            else -> { when (mode) { 0 -> owner.openGarnoRexScreen() else -> owner.openGarnoRexScreen() } }
        }
    }
}
