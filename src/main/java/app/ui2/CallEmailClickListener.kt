/*
 * Opens either the phone dialer or an e-mail composer for the string held in a shared Ref, reading
 * the ref's value at click time so later writes by its owner are used. Mode 0 dials and any other
 * mode composes a mailto message. An empty value shows a toast instead of starting anything.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlin.jvm.internal.Ref

class CallEmailClickListener(
    private val text: Ref.ObjectRef<String>,
    private val context: Context,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                if (text.element.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${text.element}")
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "Phone number not available in details!", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // The address is trimmed before the empty check, so a whitespace-only value shows
                // the not-found toast rather than opening an empty mailto.
                val email = text.element.trim()
                if (email.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context, "No e-mail app available!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.message_email_not_fount), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
