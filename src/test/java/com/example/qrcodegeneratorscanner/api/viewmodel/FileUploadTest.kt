package com.example.qrcodegeneratorscanner.api.viewmodel

import android.net.Uri
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateFlow
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import servers.Servers
import java.io.File
import java.net.URL

/**
 * CreateQrActivity.saveFileAndUpload copies the picked file and hands it to its
 * FileUploadViewModel (built by Hilt through ServiceProvider); the repository and
 * ApiServiceFileUpload send it to the upload server, and UploadResponseHandler (observing the
 * view model as the activity wires it) puts the hosted link in lastQrText and opens the editor.
 *
 * The upload server of stubs/servers runs on this machine for the test.
 */
@RunWith(RobolectricTestRunner::class)
class FileUploadTest {

    @Before
    fun startServers() = Servers.start()

    @After
    fun stopServers() = Servers.stop()

    @Test
    fun uploadedFileOpensTheEditorWithItsLink() {
        val app = RuntimeEnvironment.getApplication()
        val screen = CreateFlow.open(app.getString(R.string.pdf))
        val content = "%PDF-1.4\n%%EOF\n".toByteArray()
        val picked = File(app.cacheDir, "picked.pdf").apply { writeBytes(content) }

        screen.saveFileAndUpload(Uri.fromFile(picked), "menu.pdf")

        CreateFlow.awaitEditor(screen)
        val link = MyApplication.lastQrText
        assertTrue(link, link.startsWith(System.getProperty(Servers.UPLOAD_URL)!!) && link.endsWith("/menu.pdf"))
        assertEquals("url_qr", MyApplication.urlQrKey)
        assertEquals(app.getString(R.string.message_uploaded_successfully), ShadowToast.getTextOfLatestToast())
        assertArrayEquals(content, URL(link).readBytes())
    }
}
