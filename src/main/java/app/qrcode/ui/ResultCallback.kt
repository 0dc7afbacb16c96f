/*
 * Wraps opening a history item as a function object; both `mode` branches make the same
 * `PrefsHelper.openHistoryItem` call with the fragment's context, so `mode` does not change the
 * outcome.
 */
package app.qrcode.ui

import app.db.HistoryItem
import app.garnorex.fragment.PrefsHelper

class ResultCallback(
    val fragment: WhatsAppCreateQrFragment,
    val mode: Int
) : (HistoryItem) -> Unit{
    override fun invoke(result: HistoryItem) {
        when (mode) {
            0 -> { PrefsHelper.openHistoryItem(result, fragment.requireContext()) }
            else -> {
                PrefsHelper.openHistoryItem(result, fragment.requireContext())
            }
        }
    }

}
