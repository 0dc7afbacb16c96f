/*
 * Opens a chosen history item using the fragment's context; mode 0 and every other mode do the
 * same thing.
 */
package app.qrcode.ui

import app.db.HistoryItem
import app.garnorex.fragment.PrefsHelper.Companion.openHistoryItem

class QrResultHandler(
    private val fragment: ApplicationCreateQrFragment,
    private val mode: Int
) : Function1<HistoryItem, Unit> {

    override fun invoke(item: HistoryItem) = when (mode) {
        0 -> openHistoryItem(item, fragment.requireContext())
        else -> openHistoryItem(item, fragment.requireContext())
    }
}
