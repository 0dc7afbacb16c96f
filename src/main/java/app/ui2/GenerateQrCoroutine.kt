package app.ui2

import android.graphics.Bitmap
import android.graphics.Color
import app.binding.HistoryItemBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws a scanned row's code off the main thread: a barcode row is redrawn in its stored format
 * (url holds the format name), any other row as a QR code through showQrImage.
 */
internal suspend fun generateQrCoroutine(adapter: RecentQrAdapter, position: Int, vh: HistoryItemBinding) {
    val item = adapter.items[position]
    if (item.name == adapter.context.getString(R.string.scanned_barcode)) {
        val matrix = MultiFormatWriter().encode(item.txt, BarcodeFormat.valueOf(item.url), 50, 50, null)
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        withContext(Dispatchers.Main) { vh.imageView.setImageBitmap(bitmap) }
    } else {
        adapter.showQrImage(vh, item.txt)
    }
}
