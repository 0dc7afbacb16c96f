package com.example.qrcodegeneratorscanner.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.ui2.CategoryAdapter
import android.os.Looper
import android.support.v7.widget.Toolbar
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.GestureCropImageView
import android.webkit.MimeTypeMap
import app.db.HistoryItem
import app.home.ScanFlow
import app.qrcode.ui2.UrlCreateFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.qrcodegeneratorscanner.db.AppDataBase
import com.mbitqrco.qrcodegeneratorscanner.R
import databinding.ActivityDownloadQrBinding
import databinding.ActivityEditQrBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import dialog.ExportOptionsDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.io.FileInputStream
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.io.OutputStream

/** What the create-path tests share: the create screen on one type, its form, the editor it opens. */
object CreateFlow {

    /**
     * CreateQrActivity as a user opens it: Home (a returning user, empty history) → Create tab → the
     * catalogue row showing [label] (the screen pages through that row's section).
     */
    fun open(label: String): CreateQrActivity = tapRow(ScanFlow.openHome(R.id.home).get(), label)

    /**
     * The device is online: as Android does on registration, the default network is reported
     * available to the callbacks the screen registered (forms that upload check it).
     */
    fun online(activity: CreateQrActivity) {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /** The form page the pager shows (the resumed one: a neighbour page may be a form of the same class). */
    inline fun <reified T : Fragment> form(activity: CreateQrActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().first { it.isResumed }

    /**
     * Taps the toolbar's create button the user sees, as the form wired it in onResume: done, or
     * its premium twin where the form shows that one to a non-premium user. A finger finds it only
     * shown and enabled (performClick alone would run a disabled button's listener).
     */
    fun done(activity: CreateQrActivity) {
        val button = if (activity.btnDone.visibility == View.VISIBLE) activity.btnDone else activity.btnDonePremium
        assertTrue("the create button is hidden or disabled", button.isShown && button.isEnabled)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether the form shows its create button enabled (the disabled look greys its text). */
    fun doneEnabled(activity: CreateQrActivity): Boolean =
        activity.btnDone.currentTextColor == activity.getColor(R.color.white)

    /** The latest toast. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Answers the file or image picker [activity] (a form, the editor) just opened with [uri]. As on a
     * device, the picker covers the screen (paused, stopped) and the screen comes back (restarted, resumed) with it.
     */
    fun pick(activity: Activity, uri: Uri) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("no picker opened", request)
        shadowOf(activity).nextStartedActivity
        val screen = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(activity), "controller")
        screen.pause().stop()
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        screen.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A gallery entry (content://media/…) holding a 240×160 picture of [colour], as a user picks it. */
    fun picture(activity: Activity, colour: Int): Uri {
        val file = File(activity.cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        return uri
    }

    /**
     * Runs the crop screen [activity] started for a result (the app's CropActivity, which starts uCrop's
     * UCropActivity): once uCrop shows the picture, Crop; each screen's result goes back to its caller.
     */
    fun crop(activity: Activity) {
        val request = shadowOf(activity).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(Class.forName(request.intent.component!!.className).asSubclass(Activity::class.java), request.intent).setup().get()
        if (screen is UCropActivity) {
            await { screen.findViewById<GestureCropImageView>(com.yalantis.ucrop.R.id.image_view_crop).drawable != null }
            screen.findViewById<Toolbar>(com.yalantis.ucrop.R.id.toolbar).menu.performIdentifierAction(com.yalantis.ucrop.R.id.menu_crop, 0)
        } else crop(screen)
        await { screen.isFinishing }
        shadowOf(activity).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (work off the main thread: a crop, an image load) until [done], for at most about 5 s. */
    fun await(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** Waits for the premium popup (ExportOptionsDialog) that locked types show instead of the editor. */
    fun premiumPopup(activity: CreateQrActivity): Boolean {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog is ExportOptionsDialog && dialog.isShowing) return startedEditor(activity) == null
            Thread.sleep(50)
        }
        return false
    }

    /** Waits for the editor (forms that look up the history do it on the IO dispatcher first). */
    fun awaitEditor(activity: CreateQrActivity): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            startedEditor(activity)?.let { return it }
            Thread.sleep(50)
        }
        assertNotNull("the editor did not open", null)
        throw AssertionError()
    }

    /** A form that rejected its input opened no editor. */
    fun noEditor(activity: CreateQrActivity): Boolean {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return startedEditor(activity) == null
    }

    /**
     * The editor [intent] opens, offline unless [offline] is false (offline, the Frames tab shows the
     * list saved by an earlier fetch, or Retry), allowed to write images, laid out as on a device.
     */
    fun editor(intent: Intent = Intent(RuntimeEnvironment.getApplication(), GarnoRexActivity::class.java), offline: Boolean = true): GarnoRexActivity {
        val app = RuntimeEnvironment.getApplication()
        if (offline) shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(GarnoRexActivity::class.java, intent).setup().get()
        shadowOf(activity.application).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        // The device's media store keeps the display name of an image/* entry; Robolectric's wants the MIME
        // type to name an extension.
        shadowOf(MimeTypeMap.getSingleton()).clearMappings()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/*")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/*")
        layout(activity)
        return activity
    }

    /** Measures and lays out [activity] on the device's screen (lists bind their rows). */
    fun layout(activity: Activity) {
        val display = activity.resources.displayMetrics
        activity.window.decorView.measure(
            View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY)
        )
        activity.window.decorView.layout(0, 0, display.widthPixels, display.heightPixels)
    }

    /** Row [position] of [list], laid out at the device's width. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Save, pick the format's row, Continue; returns the result screen the editor started. */
    fun save(activity: GarnoRexActivity, row: (ExportOptionsDialog) -> View): Intent {
        (activity.binding as ActivityEditQrBinding).toolbar.ivDone.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ExportOptionsDialog
        row(dialog).performClick()
        dialog.getBinding().btnContinue.performClick()
        StartFlow.idle(1)
        return StartFlow.next(activity, DownloadQRActivity::class.java)
    }

    /** The created-history rows with [text], once there are [count] (they are written off the main thread). */
    fun rows(activity: Activity, text: String, count: Int): List<HistoryItem> {
        val dao = AppDataBase.getDatabase(activity).historyDao()
        var rows: List<HistoryItem> = emptyList()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            rows = runBlocking { dao.findByText(text) }
            if (rows.size >= count) break
            Thread.sleep(100)
        }
        return rows
    }

    /** The text of the code ZXing finds in the picture [file]. */
    fun decode(file: File): String {
        val bitmap = BitmapFactory.decodeFile(file.path)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /** Taps the result screen's Share; returns the ACTION_SEND inside the chooser it starts. */
    fun share(result: DownloadQRActivity): Intent {
        StartFlow.forgetFileProviderRoots()
        (result.binding as ActivityDownloadQrBinding).llShare.performClick()
        val chooser = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /**
     * Robolectric has no native PDF writer: a page is drawn on a bitmap of its size, and the document is
     * written as a PDF header, one line per page and the end marker.
     */
    @Implements(PdfDocument::class)
    class ShadowPdfDocument {
        private val pages = ArrayList<PdfDocument.PageInfo>()

        @Implementation
        fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
            pages.add(info)
            val page = PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            page.isAccessible = true
            return page.newInstance(Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)), info)
        }

        @Implementation
        fun finishPage(page: PdfDocument.Page) {}

        @Implementation
        fun writeTo(out: OutputStream) {
            out.write(("%PDF-1.4\n" + pages.joinToString("") { "% page ${it.pageWidth}x${it.pageHeight}\n" } + "%%EOF\n").toByteArray())
        }

        @Implementation
        fun close() {}
    }

    /** The editor among the screens [activity] started (a form may also ask for permissions). */
    private fun startedEditor(activity: CreateQrActivity): Intent? {
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: return null
            if (next.component?.className == GarnoRexActivity::class.java.name) return next
        }
    }

    /**
     * [home]'s Create tab, then the catalogue row showing [label], scrolled to in its section's
     * sideways grid: the create screen it starts, online.
     */
    fun tapRow(home: HomeActivity, label: String): CreateQrActivity {
        home.findViewById<View>(R.id.bottomNavBar).findViewById<View>(R.id.home).performClick()
        StartFlow.idle(0)
        val list = home.findViewById<RecyclerView>(R.id.rvQrTypes)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        fun sections(v: View): List<RecyclerView> = (if (v is RecyclerView && v.adapter is CategoryAdapter) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { sections(g.getChildAt(it)) } } ?: emptyList())
        val section = sections(list).firstOrNull { s -> (s.adapter as CategoryAdapter).items.any { it.categoryText == label } }
            ?: throw AssertionError("no catalogue row $label")
        val position = (section.adapter as CategoryAdapter).items.indexOfFirst { it.categoryText == label }
        section.scrollToPosition(position)
        section.measure(
            View.MeasureSpec.makeMeasureSpec(section.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(section.height, View.MeasureSpec.EXACTLY)
        )
        section.layout(section.left, section.top, section.right, section.bottom)
        section.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        StartFlow.idle(0)
        return StartFlow.open(CreateQrActivity::class.java, StartFlow.next(home, CreateQrActivity::class.java)).also { online(it) }
    }

    /**
     * Home → Create → URL ([create], a user back on it for a second code) → the form with [url] →
     * Create: the editor the form opens, as [editor] opens it. The created history starts empty.
     */
    fun urlEditor(url: String, offline: Boolean = true,
                  create: CreateQrActivity = open(RuntimeEnvironment.getApplication().getString(R.string.url_link))): GarnoRexActivity {
        form<UrlCreateFragment>(create).binding.edtUrl.setText(url)
        done(create)
        return editor(awaitEditor(create), offline)
    }
}
