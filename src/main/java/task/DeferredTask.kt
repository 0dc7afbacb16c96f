package task

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.Callable

/**
 * Background work handed to Rx as a Callable; [kind] 18 decodes the bitmap [input] (the cropped
 * gallery image) and returns the ZXing result. With no code in the image the decode throws, which
 * reaches the subscriber's error path.
 */
class DeferredTask(private val input: Any, private val kind: Int) : Callable<Any> {
    override fun call(): Any {
        val bitmap = input as Bitmap
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels))))
    }
}
