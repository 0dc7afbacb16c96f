package app.qr.ui

import android.view.View
import com.example.qrcodegeneratorscanner.activity.HistoryItemViewActivity
import kotlin.jvm.internal.Ref

/**
 * The contact card's buttons on a history item: [kind] 0 calls the card's phone number, 1 writes
 * to its e-mail address. [value] is read on click, so it holds the last number or address parsed.
 */
class ContactActionClickListener(
    private val value: Ref.ObjectRef<String>,
    private val activity: HistoryItemViewActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.openUrl("tel:" + value.element)
            else -> activity.openUrl("mailto:" + value.element)
        }
    }
}
