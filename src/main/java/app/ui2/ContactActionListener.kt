/*
 * On click, mode 0 opens the dialer with a number taken from text; every other mode fires a SENDTO
 * intent with text as the whole URI.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

class ContactActionListener(
    @JvmField val context: Context,
    @JvmField val mode: Int,
    @JvmField val text: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Skips four leading characters, so "TEL:555" dials "tel:555"; text shorter than
                // four characters throws.
                val phone = text.substring(4)
                val intent = Intent("android.intent.action.DIAL")
                intent.data = Uri.parse("tel:$phone")
                context.startActivity(intent)
            }
            else -> {
                context.startActivity(Intent("android.intent.action.SENDTO", Uri.parse(text)))
            }
        }
    }
}
