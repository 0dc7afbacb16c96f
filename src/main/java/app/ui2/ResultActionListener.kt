/*
 * Handles the share and copy buttons of a scan result row. Each click first logs a named analytics
 * event; mode 0 then shares through the adapter's helper, and any other mode copies the row's
 * expanded text.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import analytics.CreateQrButtonHelper
import androidx.core.content.ContextCompat
import app.binding.BatchScanItemBinding
import app.util.TextHelper
import com.mbitqrco.qrcodegeneratorscanner.R

class ResultActionListener(
    @JvmField val owner: ScanResultAdapter,
    @JvmField val binding: BatchScanItemBinding,
    @JvmField val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                TextHelper.sendEmptyBundle(CreateQrButtonHelper.getInstance(), "scan_qr_result_click_share")
                ScanResultAdapter.shareResult(binding, owner.context)
            }
            else -> {
                TextHelper.sendEmptyBundle(CreateQrButtonHelper.getInstance(), "scan_qr_result_click_copy")
                // A null clipboard service skips the copy, but the copied toast still shows.
                val clipboard = ContextCompat.getSystemService(owner.context, ClipboardManager::class.java)
                // Leading and trailing whitespace is dropped before copying.
                val clip = ClipData.newPlainText("label", binding.expandText.text.toString().trim().toString())
                clipboard?.setPrimaryClip(clip)
                Toast.makeText(owner.context, owner.context.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
