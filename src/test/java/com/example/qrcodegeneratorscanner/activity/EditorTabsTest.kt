package com.example.qrcodegeneratorscanner.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.garnorex.fragment.LogoFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.mbitqrco.qrcodegeneratorscanner.R
import databinding.ActivityEditQrBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.annotation.GraphicsMode

/**
 * The editor's Shapes (its pages labelled), Logo and Text tabs. An eye pattern and a logo each redraw
 * the preview, which still scans back to its text; the Text tab adds the typed text as a sticker.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTabsTest {
    @Test
    fun shapeLogoAndTextTabsChangeTheQr() {
        val editor = CreateFlow.urlEditor("https://example.com/tabs")
        val binding = editor.binding as ActivityEditQrBinding
        val plain = pixels(editor)

        binding.tvShapes.performClick()
        StartFlow.idle(0)
        CreateFlow.layout(editor)
        assertEquals(editor.getString(R.string.eyes), editor.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.text)
        CreateFlow.row(editor.findViewById(R.id.rvEyePattern), 1).performClick()
        assertEquals(1, MyApplication.scanCount)
        val circleEyes = pixels(editor)
        assertFalse(plain.contentEquals(circleEyes))
        assertEquals("https://example.com/tabs", decode(circleEyes))

        binding.tvLogo.performClick()
        StartFlow.idle(0)
        CreateFlow.layout(editor)
        CreateFlow.row(editor.findViewById(R.id.rvLogos), 2).performClick()
        assertEquals(2, MyApplication.currentTab)
        val withLogo = pixels(editor)
        assertFalse(circleEyes.contentEquals(withLogo))
        assertEquals("https://example.com/tabs", decode(withLogo))

        binding.tvAddText.performClick()
        StartFlow.idle(0)
        editor.findViewById<EditText>(R.id.tvText).setText("Scan me")
        editor.findViewById<View>(R.id.btnEdit).performClick()
        assertEquals(1, binding.flQrText.childCount)
        assertEquals("Scan me", binding.flQrText.getChildAt(0).findViewById<TextView>(R.id.normalText).text.toString())
    }

    /**
     * The editor recreated (a rotation) while the Text tab shows comes back (on the Frames tab, where it
     * starts), and its Text tab still puts the typed text on the preview as a sticker.
     */
    @Test
    fun editorRecreatedOnTheTextTabStillAddsText() {
        val first = CreateFlow.urlEditor("https://example.com/turned")
        (first.binding as ActivityEditQrBinding).tvAddText.performClick()
        StartFlow.idle(0)
        val editor = ReflectionHelpers.getField<ActivityController<GarnoRexActivity>>(shadowOf(first), "controller").recreate().get()
        StartFlow.idle(0)
        val binding = editor.binding as ActivityEditQrBinding
        binding.tvAddText.performClick()
        StartFlow.idle(0)
        editor.findViewById<EditText>(R.id.tvText).setText("Turned")
        editor.findViewById<View>(R.id.btnEdit).performClick()
        assertEquals("Turned", binding.flQrText.getChildAt(0).findViewById<TextView>(R.id.normalText).text.toString())
    }

    /** A logo icon picked on the Logo tab: after another tab, the Logo tab's size bar shows its size (0.1 × 300). */
    @Test
    fun logoSizeBarShowsThePickedLogoSizeAgain() {
        val editor = CreateFlow.urlEditor("https://example.com/logo")
        val binding = editor.binding as ActivityEditQrBinding
        binding.tvLogo.performClick()
        StartFlow.idle(0)
        CreateFlow.layout(editor)
        CreateFlow.row(editor.findViewById(R.id.rvLogos), 2).performClick()

        binding.tvShapes.performClick()
        StartFlow.idle(0)
        binding.tvLogo.performClick()
        StartFlow.idle(0)
        val bar = editor.supportFragmentManager.fragments.filterIsInstance<LogoFragment>().single().binding.sbLogoSize
        assertTrue(bar.isEnabled)
        assertEquals(30, bar.progress)
    }

    /** The preview drawn on white, as the saved image is. */
    private fun pixels(editor: GarnoRexActivity): IntArray {
        val bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val drawable = (editor.binding as ActivityEditQrBinding).ivQrCode.drawable
        drawable.setBounds(0, 0, 800, 800)
        drawable.draw(canvas)
        return IntArray(800 * 800).also { bitmap.getPixels(it, 0, 800, 0, 0, 800, 800) }
    }

    private fun decode(pixels: IntArray): String =
        MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(800, 800, pixels)))).text
}
