package com.example.qrcodegeneratorscanner.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.mbitqrco.qrcodegeneratorscanner.R
import databinding.ActivityEditQrBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The editor the URL form opens, under its title; its preview QR scans back to the form's text. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorPreviewQrTest {
    @Test
    fun previewQrDecodesToItsText() {
        val activity = CreateFlow.urlEditor("https://example.com/menu")
        val binding = activity.binding as ActivityEditQrBinding
        assertEquals(activity.getString(R.string.customize_qr), binding.toolbar.tvTitle.text.toString())
        val drawable = binding.ivQrCode.drawable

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
