package com.example.qrcodegeneratorscanner.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.google.zxing.BarcodeFormat
import app.home.ScanFlow
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileInputStream

/** Scanning a picked image, or one shared into the app, through the crop screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanFromGalleryActivityTest {

    /** Stores [image] as a PNG the content resolver serves under a content:// uri. */
    private fun imageUri(name: String, image: Bitmap): Uri {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "$name.png")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.parse("content://media.test/images/$name")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        return uri
    }

    /** Opens the screen, waits for the image, taps Scan and waits for the decode to end. */
    private fun scan(intent: Intent): ScanFromGalleryActivity {
        val activity = StartFlow.open(ScanFromGalleryActivity::class.java, intent)
        val button = activity.findViewById<View>(R.id.buttonScan)
        ScanFlow.awaitTrue { button.isEnabled && button.visibility == View.VISIBLE }
        button.performClick()
        ScanFlow.awaitTrue { activity.findViewById<View>(R.id.progressBarLoading).visibility != View.VISIBLE }
        return activity
    }

    @Test
    fun pickedImageIsDecodedSavedAndOpened() {
        val home = ScanFlow.openHome(R.id.scan).get()
        val uri = imageUri("picked", ScanFlow.qrFrame("Picked from gallery"))
        home.findViewById<View>(R.id.llGallery).performClick()
        val pick = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        val activity = scan(StartFlow.next(home, ScanFromGalleryActivity::class.java))

        // The decoded code opens the result screen and is saved to history.
        val result = StartFlow.next(activity, ShareQrActivity::class.java)
        assertEquals("Picked from gallery", result.getStringExtra("qr_data"))
        assertEquals(uri.toString(), result.getStringExtra("galleryQR"))
        ScanFlow.awaitTrue { ScanFlow.scannedRows() == listOf("Picked from gallery" to home.getString(R.string.scanned_qr)) }
    }

    @Test
    fun sharedBarcodeImageIsDecodedAndShown() {
        ScanFlow.openHome(R.id.scan)
        val uri = imageUri("shared", ScanFlow.qrFrame("5901234123457", BarcodeFormat.EAN_13))
        val activity = scan(
            Intent(RuntimeEnvironment.getApplication(), ScanFromGalleryActivity::class.java)
                .setAction(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
        )
        val screen = StartFlow.open(ShareQrActivity::class.java, StartFlow.next(activity, ShareQrActivity::class.java))
        assertEquals("5901234123457", screen.binding.tvContent.text.toString())
        assertEquals(View.VISIBLE, screen.binding.ivBarcode.visibility)
        ScanFlow.awaitTrue { ScanFlow.scannedRows() == listOf("5901234123457" to activity.getString(R.string.scanned_barcode)) }
    }

    @Test
    fun imageWithoutCodeGivesNoResult() {
        ScanFlow.openHome(R.id.scan)
        val uri = imageUri("blank", ScanFlow.blankFrame())
        val activity = scan(
            Intent(RuntimeEnvironment.getApplication(), ScanFromGalleryActivity::class.java)
                .putExtra("uri", uri.toString())
        )
        assertNull(activity.scanSubscription)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(ScanFlow.scannedRows().isEmpty())
    }
}
