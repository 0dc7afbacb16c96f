package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.home.ScanFlow
import app.qrcode.ui2.UrlCreateFragment
import com.mbitqrco.qrcodegeneratorscanner.R
import databinding.ActivityEditQrBinding
import dialog.ExportOptionsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import servers.Servers
import java.io.File

/**
 * The jobs as one user takes them: Home → Create → URL → form → editor → a colour → Save in every
 * format the export dialog offers → history rows → the result screen shares the file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CreateFlow.ShadowPdfDocument::class])
class CreateChainTest {

    @Test
    fun homeToSharedStyledQrInEachFormat() {
        // The editor's services read the servers' addresses when it opens.
        Servers.start()
        val url = "https://example.com/chain"
        val home = ScanFlow.openHome(R.id.home).get()
        CreateFlow.layout(home)
        clickText(home.window.decorView, home.getString(R.string.url_link))

        val create = StartFlow.open(CreateQrActivity::class.java, StartFlow.next(home, CreateQrActivity::class.java))
        CreateFlow.online(create)
        CreateFlow.form<UrlCreateFragment>(create).binding.edtUrl.setText(url)
        CreateFlow.done(create)
        val editor = CreateFlow.editor(CreateFlow.awaitEditor(create))

        (editor.binding as ActivityEditQrBinding).tvColor.performClick()
        StartFlow.idle(0)
        val colour = Color.parseColor(editor.getString(editor.colorModels[5].color))
        CreateFlow.row(editor.findViewById(R.id.rvQrColor), 5).performClick()

        var result: Intent? = null
        for ((format, row) in listOf<Pair<String, (ExportOptionsDialog) -> View>>(
            ".png" to { it.getBinding().rowPng }, ".jpg" to { it.getBinding().rowJpg },
            ".svg" to { it.getBinding().rowSvg }, ".pdf" to { it.getBinding().rowPdf })) {
            // The reward hint shows only when the remote config turns the save reward on ("0").
            if (format == ".pdf") StartFlow.prefs().e("save_reward_ad_on_off", "0")
            result = CreateFlow.save(editor) {
                assertEquals(format == ".pdf", it.getBinding().txtReward.visibility == View.VISIBLE)
                row(it)
            }
            assertEquals(format, result.getStringExtra("type"))
            if (format == ".png") assertTrue(hasColour(File(editor.cacheDir, "share_qr.png"), colour))
        }
        val rows = CreateFlow.rows(editor, url, 4)
        assertEquals(setOf("png", "jpg", "svg", "pdf"), rows.map { it.qrPath!!.substringAfterLast('.') }.toSet())

        val send = CreateFlow.share(StartFlow.open(DownloadQRActivity::class.java, result!!))
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.mbitqrco.qrcodegeneratorscanner.fileprovider", uri.authority)
    }

    @After
    fun stopServers() = Servers.stop()

    /** Clicks the clickable view around the first TextView showing [text]. */
    private fun clickText(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = find(root)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        StartFlow.idle(0)
    }

    /** The row at [position] of [list], laid out in full as the user scrolls to it. */
    private fun hasColour(file: File, colour: Int): Boolean {
        val bitmap = BitmapFactory.decodeFile(file.path)
        return (0 until bitmap.width step 4).any { x -> (0 until bitmap.height step 4).any { y -> bitmap.getPixel(x, y) == colour } }
    }
}
