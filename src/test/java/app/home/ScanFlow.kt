package app.home

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.example.qrcodegeneratorscanner.db.AppDataBase
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.mbitqrco.qrcodegeneratorscanner.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the scanning and history tests share: QR frames, Home opened on a tab, the stored rows. */
object ScanFlow {

    /** A camera-like frame showing [text] as a QR code, or in [format] (dark modules on white, with a margin). */
    fun qrFrame(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): Bitmap {
        val matrix = MultiFormatWriter().encode(text, format, 300, 300)
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /** A frame with no code in it. */
    fun blankFrame(): Bitmap {
        val pixels = IntArray(300 * 300) { Color.WHITE }
        return Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888)
    }

    /**
     * Home from the app's start state (a returning user), camera allowed, with empty history plus
     * what [seed] stores, on the tab [itemId].
     */
    fun openHome(itemId: Int, seed: () -> Unit = {}): ActivityController<HomeActivity> {
        StartFlow.firstRun()
        StartFlow.prefs().b("languageSelectedFromStart", true)
        // No sound in tests; vibration and history stay at their defaults (on).
        StartFlow.prefs().b("beep_sound", false)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The databases are process-wide singletons too: start from empty tables.
        database().openHelper.writableDatabase.execSQL("DELETE FROM ScannedQrEntity")
        database().openHelper.writableDatabase.execSQL("DELETE FROM CreatedQrEntity")
        QrCodeDatabase.getDatabase(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
            .execSQL("DELETE FROM QrCode")
        seed()
        val controller = Robolectric.buildActivity(
            HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromPrem", "1")
        ).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val home = controller.get()
        home.findViewById<View>(R.id.bottomNavBar).findViewById<View>(itemId).performClick()
        StartFlow.idle(0)
        return controller
    }

    fun scanTab(home: HomeActivity): ScanQrFragment =
        home.supportFragmentManager.findFragmentById(R.id.frameLayoutHomeAct) as ScanQrFragment

    /** Hands [frame] to the scanner as the camera would and runs what it posts. */
    fun feed(fragment: ScanQrFragment, frame: Bitmap) {
        fragment.codeScanner.decodeFrame(frame)
        StartFlow.idle(0)
    }

    fun database(): AppDataBase = AppDataBase.getDatabase(RuntimeEnvironment.getApplication())

    /** Rows of the scanned history as (txt, name), oldest first. */
    fun scannedRows(): List<Pair<String, String>> {
        val rows = ArrayList<Pair<String, String>>()
        database().openHelper.readableDatabase.query("SELECT txt, name FROM ScannedQrEntity ORDER BY id").use {
            while (it.moveToNext()) rows.add(it.getString(0) to it.getString(1))
        }
        return rows
    }

    /** History is written off the main thread: waits (up to 5 s) until [done] holds. */
    fun awaitTrue(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        org.junit.Assert.assertTrue("timed out", done())
    }
}
