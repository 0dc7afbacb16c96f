/*
 * A no-argument function that, when invoked, saves and opens an event QR for index 0 or any
 * unmatched index, or a URL QR for index 1 or 2, using the fragment and argument.
 */
package app.qrcode.ui

class ActionLambda(private val target: CreateCalendarQrFragment,
                             private val argument: String,
                             private val index: Int
) : () -> Unit {
    override fun invoke() = when (index) {
        0 -> CreateCalendarQrFragment.saveEventQrAndOpen(target, argument)
        1 -> CreateCalendarQrFragment.saveUrlQrAndOpen(target, argument)
        2 -> CreateCalendarQrFragment.saveUrlQrAndOpen(target, argument)
        else -> CreateCalendarQrFragment.saveEventQrAndOpen(target, argument)
    }
}
