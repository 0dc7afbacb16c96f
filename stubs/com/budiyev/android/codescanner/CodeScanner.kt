// Stands in for com.budiyev.android.codescanner.CodeScanner (code-scanner library, served by no
// registry). There is no camera here: frames are handed to decodeFrame, which decodes them with
// ZXing and reports the result like a camera frame would.
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.b0_2
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

class CodeScanner(context: Context, scannerView: CodeScannerView) {

    var camera: Int = CAMERA_BACK
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var autoFocusMode: AutoFocusMode = AutoFocusMode.SAFE
    var scanMode: ScanMode = ScanMode.SINGLE
    var isAutoFocusEnabled: Boolean = true
    var isFlashEnabled: Boolean = false
    /** Camera zoom; there is no camera here, so it only holds the value. */
    var zoom: Int = 0
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    private var previewActive = false

    fun startPreview() {
        previewActive = true
    }

    fun releaseResources() {
        previewActive = false
    }

    /**
     * The frame source. Decodes one frame while the preview runs; a frame with no code is skipped.
     * In SINGLE mode the preview stops after a result until startPreview is called again.
     * Callbacks run on the main thread.
     */
    fun decodeFrame(frame: Bitmap) {
        if (!previewActive) return
        val width = frame.width
        val height = frame.height
        val pixels = IntArray(width * height)
        frame.getPixels(pixels, 0, width, 0, 0, width, height)
        val reader = MultiFormatReader()
        reader.setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to formats))
        try {
            val result = reader.decodeWithState(
                BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))
            )
            if (scanMode == ScanMode.SINGLE) previewActive = false
            mainHandler.post { decodeCallback?.onDecoded(result) }
        } catch (e: ReaderException) {
            // no code in this frame
        } catch (e: Exception) {
            mainHandler.post {
                val callback = errorCallback ?: throw b0_2(e)
                callback.onError(e)
            }
        }
    }

    companion object {
        const val CAMERA_BACK = -1
        @JvmField
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}
