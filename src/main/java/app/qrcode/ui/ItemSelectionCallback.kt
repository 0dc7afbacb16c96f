/*
 * Adapts a HistoryItem click into a PrefsHelper.openHistoryItem call that uses the host fragment's
 * context.
 */
package app.qrcode.ui

import app.garnorex.fragment.PrefsHelper
import app.db.HistoryItem

class ItemSelectionCallback(
    private val host: MeetingCreateQrFragment,
    private val delegateMode: Int,
) : (HistoryItem) -> Unit {

    override fun invoke(p1: HistoryItem) {
        handleItem(p1)
    }

    private fun handleItem(item: HistoryItem) {
        // Both branches make the same call, so delegateMode never changes the result.
        when (delegateMode) {
            0 -> {
                // requireContext throws IllegalStateException if the host is detached.
                PrefsHelper.openHistoryItem(
                    item
                    ,host.requireContext()
                )
            }
            else -> {
                PrefsHelper.openHistoryItem(
                    item
                    ,host.requireContext()
                )
            }
        }
    }
}
