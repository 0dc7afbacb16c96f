package com.example.qrcodegeneratorscanner.activity

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import app.db.HistoryItem
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.db.AppDataBase
import databinding.ActivityEditQrBinding
import dialog.ExportOptionsDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import servers.Servers
import java.io.File

/**
 * J10: Save → export dialog → format → the editor writes the file, its share and history copies, opens the
 * result screen and adds a CreatedQrEntity row. SVG goes through the conversion server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorSaveQrTest {

    /** The editor on a free type, offline (the Frames tab shows the bundled frame.txt), laid out as on a device. */
    private fun editor(): GarnoRexActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        MyApplication.lastEye = ""
        val activity = Robolectric.buildActivity(GarnoRexActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        // The device's media store keeps the display name of an image/* entry; Robolectric's wants the MIME
        // type to name an extension.
        shadowOf(MimeTypeMap.getSingleton()).clearMappings()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/*")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/*")
        val display = activity.resources.displayMetrics
        activity.window.decorView.measure(
            View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY)
        )
        activity.window.decorView.layout(0, 0, display.widthPixels, display.heightPixels)
        return activity
    }

    /** Save, pick the format's row, Continue; returns the format the result screen was opened with. */
    private fun save(activity: GarnoRexActivity, row: (ExportOptionsDialog) -> View): String? {
        (activity.binding as ActivityEditQrBinding).toolbar.ivDone.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ExportOptionsDialog
        row(dialog).performClick()
        dialog.getBinding().btnContinue.performClick()
        StartFlow.idle(1)
        return StartFlow.next(activity, DownloadQRActivity::class.java).getStringExtra("type")
    }

    private fun rows(activity: GarnoRexActivity, text: String, count: Int): List<HistoryItem> {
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

    @Test
    fun savePngAndJpgWritesFilesAndHistoryRow() {
        MyApplication.urlQrKey = "url_qr"
        MyApplication.lastQrText = "https://example.com/save"
        val activity = editor()
        val saved = ArrayList<String>()

        for ((format, row) in listOf<Pair<String, (ExportOptionsDialog) -> View>>(
            ".png" to { it.getBinding().rowPng }, ".jpg" to { it.getBinding().rowJpg })) {
            assertEquals(format, save(activity, row))
            assertTrue(File(activity.cacheDir, "share_qr$format").length() > 0)
            assertTrue(File(File(activity.cacheDir, "createdQrHistory"), activity.lastSavedName).length() > 0)
            saved.add(activity.lastSavedName)
        }

        assertEquals(saved, rows(activity, "https://example.com/save", 2).map { it.qrPath })
    }

    @Test
    fun saveSvgThroughConversionServer() {
        Servers.start()
        try {
            MyApplication.urlQrKey = "text_qr"
            MyApplication.lastQrText = "svg export"
            val activity = editor()

            assertEquals(".svg", save(activity) { it.getBinding().rowSvg })

            val rows = rows(activity, "svg export", 1)
            assertTrue(File(activity.cacheDir, "qr_saved.svg").readText().contains("<svg"))
            assertTrue(activity.lastSavedName.endsWith(".svg"))
            assertEquals(activity.lastSavedName, rows.single().qrPath)
        } finally {
            Servers.stop()
        }
    }
}
