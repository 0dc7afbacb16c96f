/*
 * Reads the contact value from a shared Ref holder at invocation time, so it sees whatever the
 * holder contains when clicked rather than when the action was built. It then starts an
 * ACTION_DIAL intent with a tel: URI or an ACTION_SENDTO intent with a mailto: URI. When the value
 * is empty, it shows a toast instead.
 */
package app.qr.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.example.qrcodegeneratorscanner.activity.ShareQrActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlin.jvm.internal.Ref

// kind 0 dials the phone number, any other kind opens an e-mail composer
class ContactIntentAction(
    private val intentData: Ref.ObjectRef<String>,
    private val activity: ShareQrActivity,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val context = activity
                val phoneValue = intentData.element

                // Whitespace is not trimmed here, so a value made only of spaces still builds a
                // dial intent.
                if (phoneValue.isNotEmpty()) {
                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:$phoneValue")
                    context.startActivity(dialIntent)
                } else {
                    Toast.makeText(
                        context,
                        "Phone number not available in details!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                val context = activity
                val emailValue = intentData.element

                if (emailValue.trim().isNotEmpty()) {
                    val gmailIntent = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse("mailto:$emailValue")
                    )
                    // startActivity throws ActivityNotFoundException when no app handles mailto:,
                    // and that case shows a toast instead of crashing.
                    try {
                        context.startActivity(gmailIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            "No e-mail app available!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.message_email_not_fount),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
