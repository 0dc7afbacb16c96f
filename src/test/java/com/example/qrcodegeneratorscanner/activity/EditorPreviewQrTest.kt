package com.example.qrcodegeneratorscanner.activity

import android.graphics.Bitmap
import android.net.ConnectivityManager
import org.robolectric.Shadows.shadowOf
import android.graphics.Canvas
import android.graphics.Color
import com.example.qrcodegeneratorscanner.MyApplication
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import databinding.ActivityEditQrBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J9: the editor's preview QR (updatePreview for a URL) scans back to its text. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorPreviewQrTest {
    @Test
    fun previewQrDecodesToItsText() {
        // Offline, so the Frames tab shows the bundled frame.txt instead of asking the templates server.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        MyApplication.urlQrKey = "url_qr"
        MyApplication.lastQrText = "https://example.com/menu"
        val activity = Robolectric.buildActivity(GarnoRexActivity::class.java).setup().get()
        val drawable = (activity.binding as ActivityEditQrBinding).ivQrCode.drawable

        // The preview is drawn on a transparent background; the saved image gets white behind it.
        val bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        drawable.setBounds(0, 0, 800, 800)
        drawable.draw(canvas)
        val pixels = IntArray(800 * 800)
        bitmap.getPixels(pixels, 0, 800, 0, 0, 800, 800)
        val result = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(800, 800, pixels))))
        assertEquals("https://example.com/menu", result.text)
    }
}
