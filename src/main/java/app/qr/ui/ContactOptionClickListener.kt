/*
 * Handles taps on a contact detail in the share screen. The kind chosen at construction picks the
 * action: 0 dials the shared phone number, and any other value composes an email to it. The value
 * is read from the shared reference at click time, so whatever its element holds at that moment is
 * used. An empty value shows a toast instead of starting an intent.
 */
package app.qr.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.example.qrcodegeneratorscanner.activity.ShareQrActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlin.jvm.internal.Ref

class ContactOptionClickListener(
    private val value: Ref.ObjectRef<String>,
    private val activity: ShareQrActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // ACTION_DIAL only fills in the dialer and the user still places the call, so no
                // call permission is involved.
                if (value.element.isNotEmpty()) {
                    activity.startActivity(
                        Intent("android.intent.action.DIAL")
                            .setData(Uri.parse("tel:" + value.element))
                    )
                } else {
                    Toast.makeText(
                        activity,
                        "Phone number not available in details!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                if (value.element.trim().isNotEmpty()) {
                    // SENDTO with a mailto URI matches only email apps. If none is installed,
                    // startActivity throws and the catch shows a toast.
                    try {
                        activity.startActivity(
                            Intent(
                                "android.intent.action.SENDTO",
                                Uri.parse("mailto:" + value.element)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            activity,
                            "No email app available!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.message_email_not_fount),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
