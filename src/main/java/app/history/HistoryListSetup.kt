/*
 * Fills a ScannedQrFragment's list from its scannedQrs, showing a RecyclerView backed by a
 * RecentQrAdapter when there are rows and the empty-state container otherwise.
 */
package app.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.CreateQrButtonHelper
import app.ui2.RecentQrAdapter
import com.example.qrcodegeneratorscanner.activity.HistoryItemViewActivity

suspend fun setupHistoryList(fragment: ScannedQrFragment) {
    // The adapter works on this copy, not on fragment.scannedQrs itself.
    val items = ArrayList(fragment.scannedQrs)

    if (items.isNotEmpty()) {
        fragment.binding.container.visibility = View.GONE
        fragment.binding.recyclerView.visibility = View.VISIBLE
        fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
        fragment.adapter = RecentQrAdapter(
            fragment.requireContext(),          // context
            fragment.appDataBase,               // db
            items,                              // item list
            { isEmpty ->
                if (isEmpty) {
                    // Only a true flag switches to the empty state; false changes nothing, so the
                    // list is never re-shown from here.
                    fragment.binding.container.visibility = View.VISIBLE
                    fragment.binding.recyclerView.visibility = View.GONE
                }
            },
            { item ->
                CreateQrButtonHelper.getInstance().logEvent(Bundle(), "my_qr_click_open")
                // The detail screen gets item.txt as qrData, item.url as format and item.name as
                // type.
                val intent = Intent(fragment.requireContext(), HistoryItemViewActivity::class.java)
                intent.putExtra("qrData", item.txt)
                intent.putExtra("image", "")
                intent.putExtra("format", item.url)
                intent.putExtra("type", item.name)
                fragment.startActivity(intent)
            }
        )
    } else {
        fragment.binding.container.visibility = View.VISIBLE
        fragment.binding.recyclerView.visibility = View.GONE
    }
    // Runs in both branches; with no rows it reassigns whatever adapter the fragment already held,
    // possibly null.
    fragment.binding.recyclerView.adapter = fragment.adapter
}
