/*
 * Passes a chosen history item from the phone call screen to PrefsHelper.openHistoryItem with the
 * fragment's context; both kinds do the same.
 */
package app.qrcode.ui

import app.db.HistoryItem
import app.garnorex.fragment.PrefsHelper

class ItemActionHandler(
    private val fragment: PhoneCallFragment,
    private val kind: Int
) : Function1<HistoryItem, Unit> {

    override fun invoke(item: HistoryItem) {
        when (kind) {
            0 -> applyItem0(item)
            else -> applyItem1(item)
        }
    }

    private fun applyItem0(item: HistoryItem) {
        // requireContext throws if the fragment is detached.
        PrefsHelper.openHistoryItem(item, fragment.requireContext())
    }

    private fun applyItem1(item: HistoryItem) {
        PrefsHelper.openHistoryItem(item, fragment.requireContext())
    }
}
