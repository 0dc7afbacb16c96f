package com.example.qrcodegeneratorscanner.api.viewmodel

import app.qr.ui.UploadResponseHandler
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.CreateFlow
import com.example.qrcodegeneratorscanner.api.services.ApiServiceFileUpload
import com.google.gson.GsonBuilder
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import servers.Servers
import upload.FileUploadRepository
import java.io.File

/**
 * J8: a file goes through FileUploadViewModel.uploadFile, the upload repository and
 * ApiServiceFileUpload to the upload server; UploadResponseHandler (as CreateQrActivity wires it)
 * puts the hosted link in lastQrText and opens the editor.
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
        val service = Retrofit.Builder().baseUrl(System.getProperty(Servers.UPLOAD_URL))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build().create(ApiServiceFileUpload::class.java)
        val viewModel = FileUploadViewModel(FileUploadRepository(service))
        viewModel.uploadResult.observe(screen) { UploadResponseHandler(screen, 0)(it) }
        viewModel.fileName.observe(screen) { UploadResponseHandler(screen, 1)(it) }

        val file = File(app.filesDir, "menu.pdf").apply { writeBytes("%PDF-1.4\n%%EOF\n".toByteArray()) }
        MyApplication.uploadFileName = file.name
        viewModel.uploadFile(file)

        CreateFlow.awaitEditor(screen)
        val link = viewModel.uploadResult.value!!.data!!
        assertFalse(link.isEmpty())
        assertEquals(link, MyApplication.lastQrText)
    }
}
