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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * From Home → Create → URL → its form → the editor, each control of the Shapes, Logo and
 * Colours tabs and the preview's eye button changes what the preview shows (which still scans), and
 * the result screen shows the saved QR.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorControlsTest {
    private val url = "https://example.com/controls"

    @Test
    fun shapeLogoPreviewAndResultControls() {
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

        // Logo → the recent list's gallery tile → a picked picture, cropped (CropActivity, uCrop): it is
        // the QR's logo and the recent list shows it; the circle shape button reshapes it.
        tab(editor, binding.tvLogo)
        val logos = editor.supportFragmentManager.fragments.filterIsInstance<LogoFragment>().single()
        CreateFlow.row(logos.binding.rvRecentImages, 0).performClick()
        CreateFlow.pick(editor, CreateFlow.picture(editor, Color.BLUE))
        CreateFlow.crop(editor)
        val withLogo = pixels(binding.ivQrCode.drawable)
        assertTrue(blue(withLogo))
        assertEquals(url, decode(withLogo))
        assertTrue(blue(pixels(recent(editor).first.drawable)))
        logos.binding.buttonOne.performClick()
        assertSame(QrLogoShapeCircle, QrStyleConfig.logoPattern)
        assertFalse(withLogo.contentEquals(pixels(binding.ivQrCode.drawable)))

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

        // A new editor (as the form opened the first) lists the cropped logo in its Logo tab: a tap makes
        // it the logo again and frames it; its delete icon, confirmed, drops it.
        val again = CreateFlow.editor(editor.intent)
        val qr = (again.binding as ActivityEditQrBinding).ivQrCode
        assertFalse(blue(pixels(qr.drawable)))
        tab(again, (again.binding as ActivityEditQrBinding).tvLogo)
        val (row, list) = recent(again)
        assertEquals(2, list.adapter!!.itemCount)
        row.performClick()
        assertTrue(blue(pixels(qr.drawable)))
        CreateFlow.layout(again)
        StartFlow.idle(0)
        assertEquals(again.getColor(R.color.selected_tab), recent(again).first.strokeColor!!.defaultColor)
        (list.findViewHolderForAdapterPosition(1) as RecentImagesAdapter.BindingViewHolder).binding.imageView.performClick()
        (ShadowDialog.getLatestDialog() as DeleteRecentDialog).binding.negativeButton.performClick()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(0, File(again.cacheDir, "recentLogo").list()!!.size)
    }

    /** The Logo tab's first recent logo, once its picture shows, and the list. */
    private fun recent(editor: GarnoRexActivity): Pair<ShapeableImageView, RecyclerView> {
        val list = editor.supportFragmentManager.fragments.filterIsInstance<LogoFragment>().single().binding.rvRecentImages
        CreateFlow.row(list, 1)
        val image = (list.findViewHolderForAdapterPosition(1) as RecentImagesAdapter.BindingViewHolder).binding.shapeableImage
        CreateFlow.await { image.drawable != null }
        return image to list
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

    /** Whether [pixels] show the picked blue (the crop is stored as JPEG, which shifts it a little). */
    private fun blue(pixels: IntArray) = pixels.any { Color.blue(it) > 240 && Color.red(it) < 16 && Color.green(it) < 16 }

    private fun decode(pixels: IntArray): String =
        MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(800, 800, pixels)))).text
}
