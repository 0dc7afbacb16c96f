/*
 * Binds the recent-scans list: each row shows a QR preview, text, name, date and favourite state,
 * and gets handlers for menu, delete, open, favourite and share. The backing ArrayList is public
 * and changed in place by replaceItems and by background jobs that receive this adapter, so items
 * and the bound rows must stay in step. When the context is an ObservingActivity, QR previews are
 * generated on its lifecycle scope on IO, and pixel results are posted back with runOnUiThread.
 */
package app.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.HistoryItemBinding
import app.db.ScannedQrEntity
import app.ui.BaseBindingAdapter
import app.ui.BindingViewHolder
import app.dispatch.ObservingActivity
import com.example.qrcodegeneratorscanner.db.AppDataBase
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecentQrAdapter(
    val context: Context,
    val database: AppDataBase,
    @JvmField val items: ArrayList<ScannedQrEntity>,
    val isEmptyData: (Boolean) -> Unit,
    val onItemClick: (ScannedQrEntity) -> Unit
) : BaseBindingAdapter() {

    override fun bindItem(
        holder: BindingViewHolder,
        binding: androidx.viewbinding.ViewBinding,
        position: Int
    ) {
        val vh = binding as HistoryItemBinding
        val activity = context as? ObservingActivity
        // This only records that the coroutine was launched; it does not wait for the QR to
        // render.
        var renderedQr = false
        val scope = activity?.lifecycleScope
        if (scope != null) {
            scope.launch(Dispatchers.IO) { generateQrCoroutine(
                this@RecentQrAdapter,
                position,
                vh
            ) }
            renderedQr = true
        }
        // Fallback for a context that is not an ObservingActivity, but showQrImage then finds no
        // activity either, so no image task is posted.
        if (!renderedQr) {
            showQrImage(vh, items[position].txt)
        }
        vh.viewSelection.visibility = View.GONE
        // An empty txt falls back to the name, so the URL line is blank only when both are empty.
        vh.tvQrUrl.text = if (items[position].txt != "") items[position].txt else items[position].name
        vh.tvQrCodeName.text = items[position].name
        vh.tvDate.text = items[position].scannedDate
        // Every listener captures position at bind time, so if items change without a rebind they
        // act on whatever row now sits at that index.
        vh.ivMenu.setOnClickListener(
            SharePopupClickListener(
                this,
                vh.ivMenu,
                CounterController(this, position, 1),
                CounterController(this, position, 0)
            )
        )
        vh.ivDelete.setOnClickListener(ItemPopupClickListener(this, position, 0))
        val has = items[position].isFavourite
        if (has) vh.ivFavourite.setImageResource(R.drawable.ic_favourite_fill)
        else vh.ivFavourite.setImageResource(R.drawable.ic_favourite_unfill)
        vh.rootLayout.setOnClickListener(ItemPopupClickListener(this, position, 1))
        vh.ivFavourite.setOnClickListener(EditClickListener(this, position, vh, 2))
        vh.ivShare.setOnClickListener(ItemPopupClickListener(this, position, 2))
    }

    /** Deletes the row at [index] from the database and the list (after the user confirmed). */
    fun deleted(index: Int) {
        // This runs on GlobalScope, not the activity's scope, so the delete keeps going after the
        // activity is destroyed.
        GlobalScope.launch(Dispatchers.IO) { selectItemJob(this@RecentQrAdapter, index) }
    }

    override fun inflateBinding(
        parent: ViewGroup,
        viewType: Int
    ): z1.a = HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent)

    override fun getItemCount(): Int = items.size

    fun renderQrCode(content: String, format: com.google.zxing.BarcodeFormat, binding: HistoryItemBinding) {
        // The requested size is 100x100, but the matrix may differ, so w and h are read back from
        // it.
        val matrix = com.google.zxing.MultiFormatWriter().encode(
            content,
            format,
            100,
            100,
            null
        )
        val w = matrix.width
        val h = matrix.height
        // Row-major colour buffer where (x, y) sits at y*w + x, e.g. (3, 2) in a 100-wide matrix
        // is index 203.
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                val bit = matrix.get(x, y)
                pixels[offset + x] = if (bit) Color.BLACK else Color.WHITE
            }
        }
        val activity = context as? ObservingActivity
        // The pixels are handed to the UI thread for display; nothing is posted if the context is
        // not an ObservingActivity.
        activity?.runOnUiThread(PixelBitmapTask(w, h, pixels, binding))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newList: List<ScannedQrEntity>) {
        // The same list object is cleared and refilled, since background jobs reach it through
        // this adapter, and then every row is redrawn.
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    fun showQrImage(binding: HistoryItemBinding, qrData: String) {
        val activity = context as? ObservingActivity
        activity?.runOnUiThread(TaskRunnable(2, binding, qrData))
    }
}
