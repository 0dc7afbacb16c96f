/*
 * Turns a fragment into a HistoryItem handler that opens the item through
 * PrefsHelper.openHistoryItem with the fragment's context. Both caseCode branches make that same
 * call.
 */
package app.qrcode.ui

import app.db.HistoryItem
import app.garnorex.fragment.PrefsHelper

class OpenResultAction(
    private val fragment: androidx.fragment.app.Fragment,
    private val caseCode: Int
) : (HistoryItem) -> Unit {

    override fun invoke(item: HistoryItem) {
        openResult(item)
    }

    private fun openResult(item: HistoryItem) {
        when (caseCode) {
            0 -> {
                PrefsHelper.openHistoryItem(item, fragment.requireContext())
            }

            else -> {
                PrefsHelper.openHistoryItem(item, fragment.requireContext())
            }
        }
    }
}
