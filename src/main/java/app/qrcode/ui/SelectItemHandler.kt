/*
 * Callback that opens a chosen HistoryItem through PrefsHelper.openHistoryItem with the fragment's
 * context; every branch value takes the same path.
 */
package app.qrcode.ui

import app.db.HistoryItem
import app.garnorex.fragment.PrefsHelper

class SelectItemHandler(
    private val fragment: WhatsAppCreateQrFragment,
    private val branch: Int
) : Function1<HistoryItem, Unit> {
    /**
     * requireContext throws IllegalStateException if the fragment is detached when this runs.
     */
    override fun invoke(item: HistoryItem): Unit {
        when (branch) {
            0 -> {
                PrefsHelper.openHistoryItem(item, fragment.requireContext())
            }

            else -> {
                PrefsHelper.openHistoryItem(item, fragment.requireContext())
            }
        }
    }
}
