/*
 * Shares a history item through PrefsHelper.shareItem, using the UPI fragment's context. Through
 * invoke, it fits wherever a (HistoryItem) -> Unit is expected.
 */
package app.qrcode.ui

import androidx.fragment.app.Fragment
import app.db.HistoryItem
import app.garnorex.fragment.PrefsHelper

class ShareItemCallback(private val fragment: UpiCreateQrFragment,
    private val kind: Int) : (HistoryItem) -> Unit {
    fun shareItem(item: HistoryItem) {
        val owner: Fragment = fragment
        // Both branches make the same call, so kind does not change the result.
        when (kind) {
            0 -> {
                val ctx = owner.requireContext()
                PrefsHelper.shareItem(item, ctx)
            }

            else -> {
                val ctx = owner.requireContext()
                PrefsHelper.shareItem(item, ctx)
            }
        }
    }

    override fun invoke(item: HistoryItem) {
        shareItem(item)
    }
}
