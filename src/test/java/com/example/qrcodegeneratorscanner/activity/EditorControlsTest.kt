package com.example.qrcodegeneratorscanner.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import app.data.QrStyleConfig
import app.garnorex.fragment.ColorFragment
import app.garnorex.fragment.EditFramePagerFragment
import app.garnorex.fragment.LogoFragment
import app.home.ScanFlow
import app.qrcode.ui2.UrlCreateFragment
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
import org.junit.After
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

    @After
    fun clearEditPager() = MyApplication.colorMap.clear()

    @Test
    fun shapeLogoPreviewAndResultControls() {
        val logo = recentLogo(Color.MAGENTA)
        val editor = editorFromHome()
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
    fun colourAndBackgroundControls() {
        // Nothing fills colorMap yet (the edit pager's frames for the template category); with an entry
        // for the editor's category the editor builds its edit pager, whose Background page has the image tile.
        MyApplication.colorMap[""] = ArrayList<Any>()
        val editor = editorFromHome()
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

        // The edit pager's Background page → the image tile → a picked image becomes the background.
        tab(editor, null)
        val page = editor.supportFragmentManager.fragments.filterIsInstance<EditFramePagerFragment>().single()
        CreateFlow.row(page.binding.recyclerView, 0).performClick()
        val picked = File(editor.cacheDir, "background.png")
        picked.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val request = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        StartFlow.idle(0)
        assertEquals(Color.GREEN, (binding.ivTemplateBlankImage.background as BitmapDrawable).bitmap.getPixel(4, 4))
    }

    /** Home → Create → URL → the form with [url] → Done → the editor it opens. */
    private fun editorFromHome(): GarnoRexActivity {
        val home = ScanFlow.openHome(R.id.home).get()
        CreateFlow.layout(home)
        clickText(home.window.decorView, home.getString(R.string.url_link))
        val create = StartFlow.open(CreateQrActivity::class.java, StartFlow.next(home, CreateQrActivity::class.java))
        CreateFlow.online(create)
        CreateFlow.form<UrlCreateFragment>(create).binding.edtUrl.setText(url)
        CreateFlow.done(create)
        return CreateFlow.editor(CreateFlow.awaitEditor(create))
    }

    /** A logo cropped in an earlier session: its file under recentLogo and its name in the saved list. */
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

    /** Clicks the clickable view around the first TextView showing [text]. */
    private fun clickText(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = find(root)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        StartFlow.idle(0)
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
