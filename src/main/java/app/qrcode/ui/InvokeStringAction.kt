/*
 * Wraps a call to the meeting fragment's handleUrl with the stored query as a no-argument
 * function. Every caseCode value, in each nested branch, ends in the same handleUrl(query) call.
 */
package app.qrcode.ui

class InvokeStringAction(
    private val fragment: MeetingCreateQrFragment,
    private val query: String,
    private val caseCode: Int
) : () -> Unit {

    override fun invoke() {
        when (caseCode) {
            0 -> {
                when (caseCode) {
                    0 -> fragment.handleUrl(query)
                    else -> fragment.handleUrl(query)
                }
            }

            else -> {
                when (caseCode) {
                    0 -> fragment.handleUrl(query)
                    else -> fragment.handleUrl(query)
                }
            }
        }
    }
}
