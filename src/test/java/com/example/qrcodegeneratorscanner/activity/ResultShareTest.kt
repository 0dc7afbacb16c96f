package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The result screen shares the saved PNG through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class ResultShareTest {
    @Test
    fun shareSendsContentUriOfFileProvider() {
        val intent = Intent(Intent.ACTION_MAIN).putExtra("type", ".png")
        val activity = Robolectric.buildActivity(DownloadQRActivity::class.java, intent).setup().get()
        File(activity.cacheDir, "share_qr.png").writeBytes(byteArrayOf(1, 2, 3))

        val send = CreateFlow.share(activity)

        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.mbitqrco.qrcodegeneratorscanner.fileprovider", uri.authority)
    }
}
