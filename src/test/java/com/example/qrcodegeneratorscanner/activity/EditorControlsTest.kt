package com.example.qrcodegeneratorscanner.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import app.data.QrStyleConfig
import app.garnorex.fragment.ColorFragment
import app.garnorex.fragment.LogoFragment
import app.shapes.QrLogoShapeCircle
import app.ui2.RecentImagesAdapter
import com.example.qrcodegeneratorscanner.MyApplication
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.mbitqrco.qrcodegeneratorscanner.R
import databinding.ActivityDownloadQrBinding
import databinding.ActivityEditQrBinding
import dialog.DeleteRecentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * J9-J11: from Home → Create → URL → its form → the editor, each control of the Shapes, Logo and
 * Colours tabs and the preview's eye button changes what the preview shows (which still scans), and
 * the result screen shows the saved QR.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorControlsTest {
    private val url = "https://example.com/controls"

    @Test
    fun shapeLogoPreviewAndResultControls() {
        val logo = recentLogo(Color.MAGENTA)
        val editor = CreateFlow.urlEditor(url)
        val binding = editor.binding as ActivityEditQrBinding
        val plain = pixels(binding.ivQrCode.drawable)

        // Shapes → body pattern page → the fourth pattern.
        tab(editor, binding.tvShapes)
        editor.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        tab(editor, null)
        CreateFlow.row(editor.findViewById(R.id.rvBodyPattern), 3).performClick()
        assertEquals(3, MyApplication.createCount)
        val pattern = pixels(binding.ivQrCode.drawable)
        assertFalse(plain.contentEquals(pattern))
        assertEquals(url, decode(pattern))

        // Logo → a recent logo is applied; the circle shape button reshapes it; its delete icon, confirmed, drops it.
        tab(editor, binding.tvLogo)
        val logos = editor.supportFragmentManager.fragments.filterIsInstance<LogoFragment>().single()
        val recent = logos.binding.rvRecentImages
        recent.scrollToPosition(1)
        CreateFlow.row(recent, 1)
        val row = recent.findViewHolderForAdapterPosition(1) as RecentImagesAdapter.BindingViewHolder
        row.binding.shapeableImage.performClick()
        val withLogo = pixels(binding.ivQrCode.drawable)
        assertTrue(withLogo.contains(Color.MAGENTA))
        assertEquals(url, decode(withLogo))
        logos.binding.buttonOne.performClick()
        assertSame(QrLogoShapeCircle, QrStyleConfig.logoPattern)
        assertFalse(withLogo.contentEquals(pixels(binding.ivQrCode.drawable)))
        row.binding.imageView.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DeleteRecentDialog
        dialog.binding.negativeButton.performClick()
        assertFalse(logo.exists())
        assertEquals(1, recent.adapter!!.itemCount)

        // The eye button shows the preview image of the QR; the close button hides it.
        binding.previewEyeBtn.performClick()
        assertEquals(View.VISIBLE, binding.previewImage.visibility)
        assertEquals(url, decode(pixels(binding.previewImage.drawable)))
        binding.hidePreview.performClick()
        assertEquals(View.GONE, binding.previewImage.visibility)

        // Save: PDF is offered with the others; the result screen shows the saved QR.
        val result = CreateFlow.save(editor) {
            assertEquals(View.VISIBLE, it.getBinding().rowPdf.visibility)
            it.getBinding().rowPng
        }
        val shown = StartFlow.open(DownloadQRActivity::class.java, result)
        assertEquals(url, decode(pixels((shown.binding as ActivityDownloadQrBinding).ivQrCode.drawable)))
    }

    @Test
    fun colourControls() {
        val editor = CreateFlow.urlEditor(url)
        val binding = editor.binding as ActivityEditQrBinding

        // Colours opens on the eye colours: the hue bar of the custom picker paints the eyes blue.
        tab(editor, binding.tvColor)
        binding.hueColorPickerBar1.performAccessibilityAction(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS.id,
            Bundle().apply { putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, 240f) })
        val blueEyes = pixels(binding.ivQrCode.drawable)
        assertTrue(blueEyes.contains(Color.BLUE))
        assertEquals(url, decode(blueEyes))

        // Background tab → a colour: it becomes the QR's background.
        val colours = editor.supportFragmentManager.fragments.filterIsInstance<ColorFragment>().single()
        colours.binding.tabOne.performClick()
        CreateFlow.row(colours.binding.colorList, 5).performClick()
        assertEquals(editor.getColor(editor.colorModels[5].color), (binding.ivQrCode.background as ColorDrawable).color)
    }

    /**
     * A logo cropped in an earlier session: its file under recentLogo and its name in the saved list.
     * Only CropActivity writes these, and nothing the editor reaches starts it (the Logo tab's gallery
     * tile crops straight into the QR's logo, see EditorCropTest), so the test writes them itself.
     */
    private fun recentLogo(colour: Int): File {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "recentLogo/logo-20260101_000000.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(app.cacheDir, "new_recent_logo.txt").writeText("[\"${file.name}\"]")
        return file
    }

    /** Taps the editor's [tab] (none: stays), then lets the pages attach and lays the screen out. */
    private fun tab(editor: GarnoRexActivity, tab: View?) {
        tab?.performClick()
        StartFlow.idle(0)
        CreateFlow.layout(editor)
        StartFlow.idle(0)
        CreateFlow.layout(editor)
    }

    /** [drawable] drawn at 720×720 on white at 800×800, as the saved image is, with a quiet zone. */
    private fun pixels(drawable: Drawable): IntArray {
        val bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        drawable.setBounds(40, 40, 760, 760)
        drawable.draw(canvas)
        return IntArray(800 * 800).also { bitmap.getPixels(it, 0, 800, 0, 0, 800, 800) }
    }

    private fun decode(pixels: IntArray): String =
        MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(800, 800, pixels)))).text
}
