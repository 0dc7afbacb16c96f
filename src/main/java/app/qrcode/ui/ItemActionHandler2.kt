/*
 * Opens a tapped history item from the email-QR screen through PrefsHelper, using the fragment's
 * context.
 */
package app.qrcode.ui

import app.db.HistoryItem
import app.garnorex.fragment.PrefsHelper

class ItemActionHandler2(
    private val fragment: EmailQrFragment,
    private val mode: Int
) : Function1<HistoryItem, Unit> {
    override fun invoke(item: HistoryItem) {
        // Both branches make the same call, so mode does not change the outcome.
        when (mode) {
            0 -> {
                PrefsHelper.openHistoryItem(item, fragment.requireContext())
            }

            else -> {
                PrefsHelper.openHistoryItem(item, fragment.requireContext())
            }
        }
    }
}
