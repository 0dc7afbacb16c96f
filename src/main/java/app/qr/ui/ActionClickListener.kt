package app.qr.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.binding.BatchScanItemBinding
import app.ui2.GalleryAdapter
import app.ui2.YearPickerAdapter
import app.ui2.YearViewHolder
import com.example.qrcodegeneratorscanner.model.ImageData
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * One click listener for several screens; [kind] picks the action and what [first] and [second]
 * are: 1 UPI link of a history item (Uri, HistoryItemViewActivity), 2 calendar insert of a history
 * event (HistoryItemViewActivity, parsed fields), 5 UPI link of a batch result (Uri, Context),
 * 6 copy of a batch contact card (Context, BatchScanItemBinding), 7 plan row pick on the premium
 * screen (PlanViewHolder, PremiumPlanAdapter), 8 gallery image pick (GalleryAdapter, ImageData),
 * 9 year/month pick (YearPickerAdapter, YearViewHolder). TextWatcherListener2 holds the bodies of
 * 1, 2, 5 and 7.
 */
class ActionClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View?) {
        when (kind) {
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

            1, 2, 5, 7 -> TextWatcherListener2(kind, first, second).onClick(view)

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
