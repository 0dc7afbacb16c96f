/*
 * Wraps one share-screen action as a no-argument function. Action 2 saves the shown contact data,
 * 3 shares the QR image, and any other id copies the trimmed content text to the clipboard.
 */
package app.qr.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.example.qrcodegeneratorscanner.activity.ShareQrActivity

class ShareQrAction(
    private val activity: ShareQrActivity,
    private val actionId: Int
) : Function0<Unit> {

    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        when (actionId) {
            2 -> {
                activity.saveContact(activity.data)
            }

            3 -> {
                activity.shareQrImage()
            }

            else -> {
                val clipboard = ContextCompat.getSystemService<ClipboardManager>(
                    activity,
                    ClipboardManager::class.java
                )
                // The content view's text is read when invoke runs, so the copy holds whatever is
                // shown at that moment.
                val clip = ClipData.newPlainText(
                    "label",
                    activity.binding.tvContent.text.toString().trim()
                )
                clipboard?.setPrimaryClip(clip)
                Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
