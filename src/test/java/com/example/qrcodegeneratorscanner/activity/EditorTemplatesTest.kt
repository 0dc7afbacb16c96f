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
import app.garnorex.fragment.FrameTabFragment
import app.binding.SelectableItemBaseBinding
import app.garnorex.fragment.TemplateFragment
import app.ui.BindingViewHolder
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.EditFrameViewType
import com.mbitqrco.qrcodegeneratorscanner.R
import databinding.ActivityEditQrBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import servers.Servers
import java.io.File
import java.net.URI
import java.time.Duration

/**
 * In the editor the URL form opens, the Frames tab shows the error and Retry while the templates
 * server is down, and with it back Retry lists the server's catalogue; a tap
 * downloads a template's bundle (decrypted with the key of the app's signing certificate), a second tap
 * places its background, text and logo around the QR, and the PNG save draws them with a QR that scans.
 * Then text stickers: the edit icon changes one's text, a tap selects it, its delete icon removes it; a tap
 * on the template's text opens its sticker editor: its Text Color page's swatches colour the text (reset gives
 * its own colour back), its Text Style page's tiles set the font, its Background page's image tile sets a
 * picked image behind the QR, and the editor saves again. A tap on the template's logo opens its recent logos,
 * whose gallery tile crops a picked image into the logo and lists it. A second code from the form lists the
 * templates too. A template whose text has an empty colour is placed whole.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class EditorTemplatesTest {

    @get:Rule
    val temp = TemporaryFolder()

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
        val app = online()
        val url = "https://example.com/frame"
        // The servers go down (their addresses stay set, on closed ports): the Frames tab shows the
        // error and Retry; with the servers back on those ports, Retry lists the templates.
        val keys = listOf(Servers.THEMES_URL, Servers.UPLOAD_URL, Servers.CONVERT_URL)
        val urls = keys.map { System.getProperty(it) }
        Servers.stop()
        keys.zip(urls).forEach { (key, value) -> System.setProperty(key, value) }
        val create = CreateFlow.open(app.getString(R.string.url_link))
        val activity = CreateFlow.urlEditor(url, offline = false, create = create)
        val binding = activity.binding as ActivityEditQrBinding
        val frames = activity.supportFragmentManager.fragments.filterIsInstance<FrameTabFragment>().single()
        await("no Retry") { frames.binding.btnRetry.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.server_side_error_please_try_again), frames.binding.tvRetry.text.toString())
        val ports = urls.map { URI(it).port }
        Servers.start(ports[0], ports[1], ports[2])
        frames.binding.btnRetry.performClick()

        // The Frames tab's first category page, from the server's catalogue, and its first template.
        await("no templates from the server") { template(activity) != null }
        assertEquals("Business", page(activity)!!.searchQuery)
        template(activity)!!.performClick()
        val bundle = File(activity.cacheDir, "unZipBundle/Business/blue_card/blue_card/JSON.json")
        await("bundle not unpacked") { bundle.isFile && !MyApplication.isVibrateOn }
        template(activity)!!.performClick()

        // Placed in the preview: the background image, the template's text and its logo.
        val background = { binding.flDynamicStickerBackground.findViewById<ImageView>(R.id.ivTemplateBackground)?.drawable }
        val logo = { binding.flDynamicStickerFrame.findViewById<ImageView>(R.id.ivTemplateLogo)?.drawable }
        await("template not placed") { background() != null && logo() != null }
        val caption = binding.flDynamicStickerFrame.getChildAt(0)
        assertEquals("Scan to connect", caption.findViewById<TextView>(R.id.normalText).text.toString())

        CreateFlow.save(activity) { it.getBinding().rowPng }
        assertEquals(url, CreateFlow.decode(File(activity.cacheDir, "share_qr.png")))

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
        // The sticker editor shows that text's pages, and no toast names the template's category.
        val pages = binding.tabLayoutFrames
        assertEquals(listOf("Edit Text", "Text Color", "Text Style"), (0 until pages.tabCount).map { pages.getTabAt(it)!!.text.toString() })
        assertFalse(ShadowToast.showedToast("Business"))
        hello.findViewById<View>(R.id.ivStickerDelete).performClick()
        val texts = (0 until binding.flQrText.childCount).map {
            binding.flQrText.getChildAt(it).findViewById<TextView>(R.id.normalText).text.toString()
        }
        assertEquals(listOf("World"), texts)

        // A tap on the template's text opens its sticker editor: a Text Color swatch colours that text
        // and the reset swatch gives its own colour back, asking for nothing; a Text Style tile sets its
        // font; the Background page's image tile makes a picked image the template's background.
        tap(caption)
        assertEquals(View.VISIBLE, binding.viewEditFrame.visibility)
        val text = caption.findViewById<TextView>(R.id.normalText)
        val own = text.currentTextColor
        val colours = editPage(activity, 1, EditFrameViewType.TEXT_COLOR)
        CreateFlow.row(colours.binding.recyclerView, 4).performClick()
        StartFlow.idle(0)
        assertEquals(Color.parseColor(activity.getString(colours.colorAdapter!!.items[4].color)), text.currentTextColor)
        CreateFlow.row(colours.binding.recyclerView, 0).performClick()
        StartFlow.idle(0)
        assertEquals(own, text.currentTextColor)
        assertNull(shadowOf(activity).lastRequestedPermission)
        val styles = editPage(activity, 2, EditFrameViewType.TEXT_STYLE)
        CreateFlow.row(styles.binding.recyclerView, 3).performClick()
        StartFlow.idle(0)
        assertEquals(styles.styleAdapter!!.fonts[3].typeFace, text.typeface)
        val backgrounds = editPage(activity, 3, EditFrameViewType.BACKGROUND)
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

        // Back on the form, a second code: its Frames tab lists the templates the first editor fetched.
        val second = CreateFlow.urlEditor("https://example.com/frame2", offline = false, create = create)
        await("no templates in the second editor") { template(second) != null }
    }

    /**
     * A template whose text has an empty colour, served from a copy of the servers' data: a tap on it
     * places the whole template (its text and logo), and no progress dialog stays up.
     */
    @Test
    fun templateTextWithAnEmptyColourIsPlaced() {
        Servers.stop()
        val data = temp.newFolder("data")
        Servers.dataDir().toFile().copyRecursively(data)
        val json = File(data, "themes/bundles/blue_card/JSON.json")
        json.writeText(json.readText().replace("\"text_color\": \"#0D47A1\"", "\"text_color\": \"\""))
        System.setProperty(Servers.DATA_DIR, data.path)
        Servers.start()
        System.clearProperty(Servers.DATA_DIR)
        online()
        val activity = CreateFlow.urlEditor("https://example.com/plain", offline = false)
        await("no templates from the server") { template(activity) != null }
        template(activity)!!.performClick()
        await("bundle not unpacked") { File(activity.cacheDir, "unZipBundle/Business/blue_card/blue_card/JSON.json").isFile && !MyApplication.isVibrateOn }
        template(activity)!!.performClick()
        val frame = (activity.binding as ActivityEditQrBinding).flDynamicStickerFrame
        await("template not placed") { frame.findViewById<ImageView>(R.id.ivTemplateLogo)?.drawable != null }
        assertEquals("Scan to connect", frame.getChildAt(0).findViewById<TextView>(R.id.normalText).text.toString())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Online (the active network has internet access), signed with the certificate the bundles are encrypted for. */
    private fun online(): android.app.Application {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature(Servers.signingCertificate()))
        return app
    }

    /** The Frames tab's first category page. */
    private fun page(activity: GarnoRexActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<TemplateFragment>().firstOrNull()

    /** The first template of that page. */
    private fun template(activity: GarnoRexActivity) = page(activity)?.view?.findViewById<RecyclerView>(R.id.rvViewTemplate)
        ?.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.ivTemplate)

    /** The sticker editor's page [type], its tab [tab] selected. */
    private fun editPage(activity: GarnoRexActivity, tab: Int, type: EditFrameViewType): EditFramePagerFragment {
        (activity.binding as ActivityEditQrBinding).tabLayoutFrames.getTabAt(tab)!!.select()
        CreateFlow.layout(activity)
        StartFlow.idle(0)
        CreateFlow.layout(activity)
        return activity.supportFragmentManager.fragments.filterIsInstance<EditFramePagerFragment>()
            .single { it.isResumed && it.editFrame!!.viewType == type }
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
}
