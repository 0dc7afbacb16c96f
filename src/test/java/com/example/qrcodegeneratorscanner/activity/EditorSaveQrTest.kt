package com.example.qrcodegeneratorscanner.activity

import android.view.View
import dialog.ExportOptionsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import servers.Servers
import java.io.File

/**
 * In the editor the URL form opens, Save → export dialog → format → the editor writes the file, its
 * share and history copies (each scans back to the URL), opens the result screen and adds a CreatedQrEntity
 * row. SVG goes through the conversion server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorSaveQrTest {

    private fun save(activity: GarnoRexActivity, row: (ExportOptionsDialog) -> View): String? =
        CreateFlow.save(activity, row).getStringExtra("type")

    @Test
    fun savePngAndJpgWritesFilesAndHistoryRow() {
        val url = "https://example.com/save"
        val activity = CreateFlow.urlEditor(url)
        val saved = ArrayList<String>()

        for ((format, row) in listOf<Pair<String, (ExportOptionsDialog) -> View>>(
            ".png" to { it.getBinding().rowPng }, ".jpg" to { it.getBinding().rowJpg })) {
            assertEquals(format, save(activity, row))
            // The saved picture and its history copy (a JPEG, what My QR shows) are the code on white.
            assertEquals(url, CreateFlow.decode(File(activity.cacheDir, "share_qr$format")))
            assertEquals(url, CreateFlow.decode(File(File(activity.cacheDir, "createdQrHistory"), activity.lastSavedName)))
            saved.add(activity.lastSavedName)
        }

        assertEquals(saved, CreateFlow.rows(activity, url, 2).map { it.qrPath })
    }

    @Test
    fun saveSvgThroughConversionServer() {
        Servers.start()
        try {
            val activity = CreateFlow.urlEditor("https://example.com/svg")

            assertEquals(".svg", save(activity) { it.getBinding().rowSvg })

            val rows = CreateFlow.rows(activity, "https://example.com/svg", 1)
            assertTrue(File(activity.cacheDir, "qr_saved.svg").readText().contains("<svg"))
            assertTrue(activity.lastSavedName.endsWith(".svg"))
            assertEquals(activity.lastSavedName, rows.single().qrPath)
        } finally {
            Servers.stop()
        }
    }
}
