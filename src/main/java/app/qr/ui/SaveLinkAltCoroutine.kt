package app.qr.ui

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.history.CreatedQrFragment
import app.history.ScannedQrFragment
import app.home.FilterOptionClickListener
import app.home.MyQrFragment
import com.example.qrcodegeneratorscanner.activity.HistoryItemViewActivity
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * Kind 1: the SMS action of a history item ([first] number, [second] message, [third] the
 * HistoryItemViewActivity). Kind 6: My QR's sort button ([first] MyQrFragment, [second] and
 * [third] the created and scanned lists), which opens the sort popup; each option goes through
 * FilterOptionClickListener with its action (0 A–Z, 1 Z–A, 2 newest, 3 oldest).
 */
class SaveLinkAltCoroutine(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val activity = third as HistoryItemViewActivity
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + first as String))
                intent.putExtra("sms_body", second as String)
                activity.startActivity(intent)
            }

            else -> {
                val fragment = first as MyQrFragment
                val content = LayoutInflater.from(view.context).inflate(R.layout.popup_sort_filter, null)
                val popup = PopupWindow(
                    content,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                val options = listOf<ViewGroup>(
                    content.findViewById(R.id.llSortAtoZ),
                    content.findViewById(R.id.llSortZtoA),
                    content.findViewById(R.id.llSortNewest),
                    content.findViewById(R.id.llSortOldest)
                )
                options.forEachIndexed { index, option ->
                    option.setOnClickListener(
                        FilterOptionClickListener(
                            options[0], options[1], options[2], options[3],
                            fragment, second as CreatedQrFragment, third as ScannedQrFragment,
                            popup, index
                        )
                    )
                }
                popup.showAsDropDown(view)
            }
        }
    }
}
