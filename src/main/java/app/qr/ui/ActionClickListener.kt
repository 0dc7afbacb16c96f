package app.qr.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.widget.Toast
import app.binding.BatchScanItemBinding
import app.ui2.GalleryAdapter
import app.ui2.ScanResultAdapter
import app.ui2.YearPickerAdapter
import app.ui2.YearViewHolder
import com.example.qrcodegeneratorscanner.activity.HistoryItemViewActivity
import com.example.qrcodegeneratorscanner.model.ImageData
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * One click listener for several screens; [kind] picks the action and what [first] and [second]
 * are: 1 UPI link of a history item (Uri, HistoryItemViewActivity), 2 calendar insert of a history
 * event (HistoryItemViewActivity, parsed fields), 5 UPI link of a batch result (Uri, Context),
 * 6 copy of a batch contact card (Context, BatchScanItemBinding), 7 plan row pick on the premium
 * screen (PlanViewHolder, PremiumPlanAdapter; TextWatcherListener2 holds its body), 8 gallery image
 * pick (GalleryAdapter, ImageData), 9 year/month pick (YearPickerAdapter, YearViewHolder).
 */
class ActionClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val activity = second as HistoryItemViewActivity
                activity.openUrl((first as Uri).toString())
            }

            2 -> {
                val activity = first as HistoryItemViewActivity
                @Suppress("UNCHECKED_CAST")
                val event = second as Map<String, String>
                val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                intent.putExtra(CalendarContract.Events.TITLE, event["SUMMARY"])
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, event["LOCATION"])
                intent.putExtra(CalendarContract.Events.DESCRIPTION, event["DESCRIPTION"])
                activity.startActivity(intent)
            }

            5 -> ScanResultAdapter.openLink(second as Context, (first as Uri).toString())

            6 -> {
                val context = first as Context
                val binding = second as BatchScanItemBinding
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText("label", binding.expandText.text.toString().trim())
                )
                Toast.makeText(
                    context,
                    context.getString(R.string.copied_to_clipboard),
                    Toast.LENGTH_SHORT
                ).show()
            }

            7 -> TextWatcherListener2(kind, first, second).onClick(view)

            8 -> (first as GalleryAdapter).onItemClick(second as ImageData)

            9 -> {
                val adapter = first as YearPickerAdapter
                val position = (second as YearViewHolder).adapterPosition
                // Binding the selected row stores the selection.
                adapter.selectedIndex = position
                if (adapter.monthMode) adapter.selectedMonth = position
                adapter.notifyDataSetChanged()
            }
        }
    }
}
