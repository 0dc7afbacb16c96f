/*
 * Handles a batch scan row's search and share buttons. Mode 0 logs an analytics event and opens
 * the row's expanded text as a URL, or as a Google search when it is not one. Any other mode
 * shares the result through ScanResultAdapter.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.BatchScanItemBinding
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R

class SearchClickListener(private val screen : ScanResultAdapter, private val binding: BatchScanItemBinding, private val context: Context, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                MyApplication.instance.logEvent(Bundle(), "can_qr_result_click_search")
                var query = binding.expandText.text.toString().trim()
                // Only these two prefixes count as URLs, so "example.com" becomes a search for
                // that text, with spaces and symbols percent-encoded.
                if (!query.startsWith("http://") && !query.startsWith("https://")) {
                    query = "https://www.google.com/search?q=${Uri.encode(query)}"
                }
                PrefsHelper.openUrl(
                    context,
                    query,
                    context.getString(R.string.search_result)
                )
            }
            else -> {
                ScanResultAdapter.shareResult(binding,context)
            }
        }
    }
}
