/*
 * Fills a batch-scan row. A scanned-barcode item is re-encoded with ZXing into a black-and-white
 * bitmap, and any other item shows its text. In both cases the view update is posted to the UI
 * thread through TaskRunnable, and nothing is posted if the context is not an ObservingActivity.
 */
package app.ui2

import android.graphics.Bitmap
import android.graphics.Color
import app.binding.BatchScanItemBinding
import app.dispatch.ObservingActivity
import com.example.qrcodegeneratorscanner.model.BatchScanModel
import com.mbitqrco.qrcodegeneratorscanner.R
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

internal fun ScanResultAdapter.showQrPreview(binding: BatchScanItemBinding, position: Int) {
    @Suppress("UNCHECKED_CAST")
    val result = this.items as ArrayList<BatchScanModel>
    if (result[position].type == this.context.getString(R.string.scanned_barcode)) {

        val data: String = result[position].text
        val format = result[position].format
        val bitMatrix = try {
            // Requests a 50x50 image in the scan's own format; an encoding failure or an
            // unsupported format skips the preview without any message.
            MultiFormatWriter().encode(data, format, 50, 50, null)
        } catch (e: WriterException) {
            return
        } catch (e: IllegalArgumentException) {
            return
        }

        val width = bitMatrix.width
        val height = bitMatrix.height
        // The pixels are stored row by row: (x, y) sits at y * width + x, so (3, 2) in a 50-wide
        // matrix is index 103.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] =
                    if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bmp.setPixels(pixels, 0, width, 0, 0, width, height)

        val activity = context as? ObservingActivity
        activity?.runOnUiThread(
            TaskRunnable(1, binding, bmp)
        )


    } else {
        val text: String = result[position].text
        val activity = context as? ObservingActivity
        activity?.runOnUiThread(
            TaskRunnable(0, binding, text)
        )
    }
}
