package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.net.Uri
import databinding.ActivityDownloadQrBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J11: the result screen shares the saved PNG through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class ResultShareTest {
    @Test
    fun shareSendsContentUriOfFileProvider() {
        val intent = Intent(Intent.ACTION_MAIN).putExtra("type", ".png")
        val activity = Robolectric.buildActivity(DownloadQRActivity::class.java, intent).setup().get()
        File(activity.cacheDir, "share_qr.png").writeBytes(byteArrayOf(1, 2, 3))

        (activity.binding as ActivityDownloadQrBinding).llShare.performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.mbitqrco.qrcodegeneratorscanner.fileprovider", uri.authority)
    }
}
