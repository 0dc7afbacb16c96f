/*
 * Runs one of two callbacks, chosen by a kind that is fixed when the object is built: kind 0 opens
 * a HistoryItem through PrefsHelper, and any other kind writes a String into the fragment's
 * content field.
 */
package app.qrcode.ui

import app.binding.ContentCreateQrBinding
import app.db.HistoryItem
import app.garnorex.fragment.PrefsHelper

class QrActionLambda(
    private val fragment: CouponCreateFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        // Each instance only ever takes one branch. An argument of the wrong type, or null, makes
        // the cast throw.
        when (kind) {
            0 -> {
                var item = p as HistoryItem;  val appConstant = PrefsHelper
                val context = fragment.requireContext()
                PrefsHelper.openHistoryItem(item, context)
            }

            else -> {
                var item = p as String;
                val defaultValue = PrefsHelper
                (fragment.binding as ContentCreateQrBinding).edtContent.setText(item)
            }
        }
    }
}
