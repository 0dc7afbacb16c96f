/*
 * Serves as the item callback for QrResultDialog, opening the chosen history item through
 * PrefsHelper with the owning fragment's context.
 */
package app.qrcode.ui2

import app.garnorex.fragment.PrefsHelper
import app.db.HistoryItem

class ResultHandler(
    private val fragment: UrlCreateFragment,
    private val action: Int
) : (HistoryItem) -> Unit {
    override fun invoke(item: HistoryItem) {
        handleResult(item)
    }

    private fun handleResult(item: HistoryItem) {
        PrefsHelper.openHistoryItem(
            item,
            fragment.requireContext()
        )
    }
}
