/*
 * Handles a history row's menu click by action: 0 opens a ConfirmDialog that reports through
 * ItemIndexCallback type 1, and any other value shares the item's QR image with its text.
 */
package app.ui2

import android.util.Log
import android.widget.Toast
import android.view.View
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.ConfirmDialog

class ItemMenuClickListener(
    private val adapter: HistoryAdapter,
    private val position: Int,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                ConfirmDialog(adapter.context, position, ItemIndexCallback(adapter, 1), 0).show()
            }
            else -> {
                // v must be non-null on this path, since the !! throws before anything is shared.
                analytics.CreateQrButtonHelper.disableForMoment(v!!)
                try {
                    // Newlines become spaces, so "a\nb" is shared as "a b". Items without a
                    // qrPath share nothing.
                    val res = adapter.items[position].txt.replace("\n", " ")
                    if (adapter.items[position].qrPath != null) {
                        PrefsHelper.shareQr(
                            adapter.context,
                            adapter.items[position].qrPath!!, res
                        )
                    }
                } catch (e: Exception) {
                    // Any exception while reading the item or sharing is printed, logged under
                    // onShareClick and answered with a short try-again toast, so it never leaves
                    // onClick.
                    e.printStackTrace()
                    Log.e("onShareClick", e.toString(), e)
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.message_please_try_again), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
