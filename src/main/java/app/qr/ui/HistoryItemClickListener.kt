/*
 * Handles clicks on a history item screen, with the action code fixed at construction choosing
 * what happens: 0 and 3 share the result, 1 and any unlisted code copy it, and 2 opens it as a
 * link or a web search.
 */
package app.qr.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding.QrResultBindingBase
import app.garnorex.fragment.PrefsHelper
import com.example.qrcodegeneratorscanner.activity.HistoryItemViewActivity
import com.mbitqrco.qrcodegeneratorscanner.R

class HistoryItemClickListener(val activity:HistoryItemViewActivity,val action:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                activity.shareText()
            }
            1 -> {
                // If the clipboard service is unavailable, the copy is skipped but the toast below
                // still reports success.
                val clipboard  =      ContextCompat.getSystemService(activity, ClipboardManager::class.java)

                val clip =  ClipData.newPlainText("label", (activity.binding as QrResultBindingBase).tvResult.text.toString().trim().toString())
                clipboard?.setPrimaryClip(clip)
                
                Toast.makeText(activity,
                    activity.getString(R.string.copied_to_clipboard),
                    Toast.LENGTH_SHORT
                ).show()
            }
            2 -> {
                // The displayed result comes from the binding, which must be a QrResultBindingBase
                // or the cast throws.
                var url = (activity.binding as QrResultBindingBase).tvResult.text.toString().trim()
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "https://www.google.com/search?q=${Uri.encode(url)}";
                PrefsHelper.openUrl(activity, url, activity.getString(R.string.search_result))
            }
            3 -> {
                activity.shareText()
            }
            else -> {
                // Same as action 1, except that the toast text is a fixed English string rather
                // than a resource.
                val clipboard  =      ContextCompat.getSystemService(activity, ClipboardManager::class.java)

                val clip =  ClipData.newPlainText("label", (activity.binding as QrResultBindingBase).tvResult.text.toString().trim().toString())
                clipboard?.setPrimaryClip(clip)
                
                Toast.makeText(activity,
                    "Copied to clipboard",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
