package app.qr.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.view.View

/**
 * Action button of a batch scan result. Kind 4: adds the parsed event ([second], a map of VEVENT
 * fields) to the calendar; [first] is the adapter. Kind 5: opens an SMS to [first] (the number)
 * with [second] as the message.
 */
class ScanActionListener(
    private val first: Any,
    private val second: Any,
    private val context: Context,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val event = second as Map<String, String>
                val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                intent.putExtra(CalendarContract.Events.TITLE, event["SUMMARY"])
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, event["LOCATION"])
                intent.putExtra(CalendarContract.Events.DESCRIPTION, event["DESCRIPTION"])
                context.startActivity(intent)
            }

            else -> {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + first as String))
                intent.putExtra("sms_body", second as String)
                context.startActivity(intent)
            }
        }
    }
}
