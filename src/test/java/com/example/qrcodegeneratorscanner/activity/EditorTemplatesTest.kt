package com.example.qrcodegeneratorscanner.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.garnorex.fragment.EditFramePagerFragment
import app.binding.SelectableItemBaseBinding
import app.garnorex.fragment.TemplateFragment
import app.ui.BindingViewHolder
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.EditFrameViewType
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.mbitqrco.qrcodegeneratorscanner.R
import databinding.ActivityEditQrBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import servers.Servers
import java.io.File
import java.time.Duration

/**
 * J9-J10: in the editor the URL form opens, the Frames tab lists the templates server's catalogue; a tap
 * downloads a template's bundle (decrypted with the key of the app's signing certificate), a second tap
 * places its background, text and logo around the QR, and the PNG save draws them with a QR that scans.
 * Then text stickers: the edit icon changes one's text, a tap selects it, its delete icon removes it; a tap
 * on the template's text opens its sticker editor, whose Background page's image tile sets a picked image
 * behind the QR, and the editor saves again. Last, a tap on the template's logo opens its recent logos,
 * whose gallery tile crops a picked image into the logo and lists it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class EditorTemplatesTest {

    @Before
    fun startServers() = Servers.start()

    @After
    fun stopServers() = Servers.stop()

    /** Lets frames pass (layout, posted work) until [done], for at most about 10 s. */
    private fun await(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError(what)
    }

    @Test
    fun templateFromServerIsAppliedSavedAndItsStickersEdited() {
        val app = RuntimeEnvironment.getApplication()
        // Online: the active network has internet access.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature(Servers.signingCertificate()))
        val url = "https://example.com/frame"
        val activity = CreateFlow.urlEditor(url, offline = false)
        val binding = activity.binding as ActivityEditQrBinding

        // The Frames tab's first category page, from the server's catalogue, and its first template.
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<TemplateFragment>().firstOrNull() }
        val template = { page()?.view?.findViewById<RecyclerView>(R.id.rvViewTemplate)?.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.ivTemplate) }
        await("no templates from the server") { template() != null }
        assertEquals("Business", page()!!.searchQuery)
        template()!!.performClick()
        val bundle = File(activity.cacheDir, "unZipBundle/Business/blue_card/blue_card/JSON.json")
        await("bundle not unpacked") { bundle.isFile && !MyApplication.isVibrateOn }
        template()!!.performClick()

        // Placed in the preview: the background image, the template's text and its logo.
        val background = { binding.flDynamicStickerBackground.findViewById<ImageView>(R.id.ivTemplateBackground)?.drawable }
        val logo = { binding.flDynamicStickerFrame.findViewById<ImageView>(R.id.ivTemplateLogo)?.drawable }
        await("template not placed") { background() != null && logo() != null }
        val caption = binding.flDynamicStickerFrame.getChildAt(0)
        assertEquals("Scan to connect", caption.findViewById<TextView>(R.id.normalText).text.toString())

        CreateFlow.save(activity) { it.getBinding().rowPng }
        assertEquals(url, decode(File(activity.cacheDir, "share_qr.png")))

        // Two text stickers from the Text tab: the first is renamed through its edit icon, then
        // tapped (framed, its delete icon shown) and deleted.
        binding.tvAddText.performClick()
        StartFlow.idle(0)
        for (text in listOf("Hello", "World")) {
            binding.frameLayoutEdtQrAct.findViewById<EditText>(R.id.tvText).setText(text)
            binding.frameLayoutEdtQrAct.findViewById<View>(R.id.btnEdit).performClick()
        }
        val hello = binding.flQrText.getChildAt(0)
        hello.findViewById<View>(R.id.ivStickerEdit).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.txtmsg).setText("Hi")
        dialog.findViewById<View>(R.id.btnok).performClick()
        assertEquals("Hi", hello.findViewById<TextView>(R.id.normalText).text.toString())
        CreateFlow.layout(activity)
        tap(hello)
        assertEquals(View.VISIBLE, hello.findViewById<View>(R.id.ivStickerDelete).visibility)
        hello.findViewById<View>(R.id.ivStickerDelete).performClick()
        val texts = (0 until binding.flQrText.childCount).map {
            binding.flQrText.getChildAt(it).findViewById<TextView>(R.id.normalText).text.toString()
        }
        assertEquals(listOf("World"), texts)

        // A tap on the template's text opens its sticker editor; its Background page's image tile
        // makes a picked image the template's background.
        tap(caption)
        assertEquals(View.VISIBLE, binding.viewEditFrame.visibility)
        binding.tabLayoutFrames.getTabAt(3)!!.select()
        CreateFlow.layout(activity)
        StartFlow.idle(0)
        CreateFlow.layout(activity)
        val backgrounds = activity.supportFragmentManager.fragments.filterIsInstance<EditFramePagerFragment>()
            .single { it.isResumed && it.editFrame!!.viewType == EditFrameViewType.BACKGROUND }
        CreateFlow.row(backgrounds.binding.recyclerView, 0).performClick()
        val picked = File(activity.cacheDir, "background.png")
        picked.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        StartFlow.idle(0)
        assertEquals(Color.GREEN, (binding.ivTemplateBlankImage.background as BitmapDrawable).bitmap.getPixel(4, 4))
        assertEquals(".jpg", CreateFlow.save(activity) { it.getBinding().rowJpg }.getStringExtra("type"))

        // A tap on the template's logo opens its recent logos; their gallery tile crops a picked picture
        // into the logo, and the panel lists it.
        tap((0 until binding.flDynamicStickerFrame.childCount).map { binding.flDynamicStickerFrame.getChildAt(it) }
            .single { it.findViewById<View>(R.id.ivTemplateLogo) != null })
        assertEquals(View.VISIBLE, binding.llLogoRecent.visibility)
        CreateFlow.row(binding.rvLogoRecent, 0).performClick()
        CreateFlow.pick(activity, CreateFlow.picture(activity, Color.BLUE))
        CreateFlow.crop(activity)
        await("the crop is not the logo") { blue(logo()) }
        assertEquals(2, binding.rvLogoRecent.adapter!!.itemCount)
        CreateFlow.row(binding.rvLogoRecent, 1)
        val listed = ((binding.rvLogoRecent.findViewHolderForAdapterPosition(1) as BindingViewHolder).binding as SelectableItemBaseBinding).shapeableImage
        await("the panel does not show the crop") { blue(listed.drawable) }
    }

    /** Whether [drawable] shows the picked blue at its centre (the crop is stored as JPEG, which shifts it a little). */
    private fun blue(drawable: Drawable?): Boolean {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        drawable?.setBounds(0, 0, 8, 8)
        drawable?.draw(Canvas(bitmap))
        val pixel = bitmap.getPixel(4, 4)
        return Color.blue(pixel) > 240 && Color.red(pixel) < 16 && Color.green(pixel) < 16
    }

    /** A finger's tap on [view]: down and up at its centre, as the sticker's touch listener takes it. */
    private fun tap(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val time = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0))
        }
        StartFlow.idle(0)
    }

    private fun decode(file: File): String {
        val bitmap = BitmapFactory.decodeFile(file.path)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
