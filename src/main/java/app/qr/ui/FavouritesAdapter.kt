package app.qr.ui

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.ui2.ScanResultAdapter
import com.example.qrcodegeneratorscanner.activity.HistoryItemViewActivity

/**
 * The action button of a history item, by the kind of content [text] is: 0 phone call, 1
 * Instagram, 2 Facebook, 3 Spotify, 4 Snapchat, 5 Twitter, 6 WhatsApp, 7 Meet, 8 Zoom, 9 e-mail
 * (all opened as links), 10 Wi-Fi settings, 11 add the contact card.
 */
class FavouritesAdapter(
    private val text: String,
    private val activity: HistoryItemViewActivity,
    private val kind: Int
) : View.OnClickListener {

    constructor(activity: HistoryItemViewActivity, text: String, kind: Int) : this(text, activity, kind)

    override fun onClick(view: View?) {
        when (kind) {
            10 -> activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            11 -> ScanResultAdapter.addContact(activity, text)
            else -> activity.openUrl(text)
        }
    }
}
