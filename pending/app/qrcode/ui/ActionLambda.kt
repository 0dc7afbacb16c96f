package app.qrcode.ui

class ActionLambda(private val target: CreateCalendarQrFragment,
                             private val argument: String,
                             private val index: Int
) : () -> Unit {
    /**
     * Indexes 1 and 2 both save a URL QR. Any other index, including 0, saves the event QR.
     */
    override fun invoke() = when (index) {
        0 -> target.saveEventQrAndOpen(argument)
        1 -> target.saveUrlQrAndOpen(argument)
        2 -> target.saveUrlQrAndOpen(argument)
        else -> target.saveEventQrAndOpen(argument)
    }
}
