/*
 * Feeds generated QR frames to the Scan tab's scanner through ScanFlow and checks what follows. A
 * single scan opens an action that depends on the code: the result screen for text, the browser
 * for a web link with open_website on, the mail app for mailto. It beeps and vibrates as the
 * stored settings say and adds a history row. A frame without a code, or a scanner error, opens
 * nothing and stores nothing. Batch mode collects distinct codes without opening anything, hands
 * them to the result screen as one list and stores them in the QrCode table.
 */
package app.home

import android.content.ClipboardManager
import android.content.Intent
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.BrowserActivity
import com.example.qrcodegeneratorscanner.activity.ShareQrActivity
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.example.qrcodegeneratorscanner.model.BatchScanModel
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVibrator

/** Camera scan and batch scan, from Home's Scan tab, with QR frames fed to the scanner. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanQrFragmentTest {

    @Test
    fun scannedCodesOpenTheirActionAndAreSavedToHistory() {
        // The controller is kept so the activity can be paused and resumed between scans.
        val controller = ScanFlow.openHome(R.id.scan)
        val home = controller.get()

        // Plain text: the result screen, a beep and a buzz, and a history row under the scan's title.
        StartFlow.prefs().b("beep_sound", true)
        // Gives every media source a 100 ms length with no preparation delay, so the beep player
        // can prepare and start under ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val fragment = ScanFlow.scanTab(home)
        ScanFlow.feed(fragment, ScanFlow.qrFrame("Hello scanner"))
        StartFlow.next(home, ShareQrActivity::class.java)
        assertEquals("Hello scanner", MyApplication.scanText)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(fragment.mediaPlayer).state)
        val vibrator = home.getSystemService(Vibrator::class.java)
        // The buzz is no delay, then 350 ms on.
        assertArrayEquals(longArrayOf(0, 350), shadowOf(vibrator).pattern)
        ScanFlow.awaitTrue { ScanFlow.scannedRows().size == 1 }
        // The row is named with the scanned_qr string, not after the code's content.
        assertEquals("Hello scanner" to home.getString(R.string.scanned_qr), ScanFlow.scannedRows()[0])

        // Back on the tab (the preview restarts), a web link with open_website on goes to the browser,
        // silently with beep and vibration off.
        StartFlow.prefs().b("open_website", true)
        StartFlow.prefs().b("beep_sound", false)
        StartFlow.prefs().b("vibrate_scanning", false)
        // Kept to check that the second scan reuses the same player instead of making a new one.
        val player = fragment.mediaPlayer
        ShadowVibrator.reset()
        // Pausing and resuming restarts the preview so the scanner takes another frame.
        controller.pause().resume()
        ScanFlow.feed(ScanFlow.scanTab(home), ScanFlow.qrFrame("https://example.com/menu"))
        val browser = StartFlow.next(home, BrowserActivity::class.java)
        assertEquals("https://example.com/menu", browser.getStringExtra("url"))
        assertSame(player, fragment.mediaPlayer)
        // ShadowVibrator.reset cleared the earlier pattern, so null shows no buzz with
        // vibrate_scanning off.
        assertNull(shadowOf(vibrator).pattern)

        // A mailto: link goes to the mail app.
        controller.pause().resume()
        ScanFlow.feed(ScanFlow.scanTab(home), ScanFlow.qrFrame("mailto:team@example.com"))
        val mail = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:team@example.com", mail.dataString)

        // All three scans are stored in scan order, including those that opened the browser or the
        // mail app.
        ScanFlow.awaitTrue { ScanFlow.scannedRows().size == 3 }
        assertEquals(
            listOf("Hello scanner", "https://example.com/menu", "mailto:team@example.com"),
            ScanFlow.scannedRows().map { it.first }
        )
    }

    @Test
    fun frameWithoutCodeDoesNothing() {
        val home = ScanFlow.openHome(R.id.scan).get()
        ScanFlow.feed(ScanFlow.scanTab(home), ScanFlow.blankFrame())
        // The pause and idle give any decode work time to post before checking that nothing
        // started.
        Thread.sleep(200)
        StartFlow.idle(0)
        assertNull(shadowOf(home).nextStartedActivity)
        assertTrue(ScanFlow.scannedRows().isEmpty())

        // A camera failure, as the scanner reports it, shows the failure toast.
        ScanFlow.scanTab(home).codeScanner.errorCallback!!.onError(RuntimeException("camera failed"))
        StartFlow.idle(0)
        assertEquals("Barcode Can not Detected Proper", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun batchScanCollectsCodesAndSavesThemTogether() {
        val home = ScanFlow.openHome(R.id.scan).get()
        val fragment = ScanFlow.scanTab(home)
        home.findViewById<View>(R.id.ivBatchScan).performClick()
        assertTrue(fragment.scanStarted)

        val wifi = "WIFI:S:HomeNet;T:WPA;P:secret12;;"
        ScanFlow.feed(fragment, ScanFlow.qrFrame("first item"))
        ScanFlow.feed(fragment, ScanFlow.qrFrame(wifi))
        ScanFlow.feed(fragment, ScanFlow.qrFrame("first item"))
        // In batch mode nothing opens per code; a repeated code is counted once.
        assertNull(shadowOf(home).nextStartedActivity)
        // The repeated "first item" is dropped; order is first-seen order.
        assertEquals(listOf("first item", wifi), fragment.pendingItems.map { it.text })
        // The counter on screen matches the two distinct codes.
        assertEquals("2", home.findViewById<TextView>(R.id.batchCountText).text.toString())

        home.findViewById<View>(R.id.ivGotoBatchResult).performClick()
        StartFlow.idle(0)
        val result = StartFlow.next(home, ShareQrActivity::class.java)
        assertTrue(result.getBooleanExtra("isBatchScan", false))
        val sent = result.getParcelableArrayListExtra("batchList", BatchScanModel::class.java)!!
        assertEquals(listOf("first item", wifi), sent.map { it.text })

        // The result screen lists both codes, each row showing its code; a row's copy button puts
        // its text on the clipboard, its share button sends it, a Wi-Fi row's Connect opens the
        // Wi-Fi settings, and its delete takes the row away.
        val screen = StartFlow.open(ShareQrActivity::class.java, result)
        val list = screen.findViewById<RecyclerView>(R.id.rvBatchQr)
        // Batch results show in rvBatchQr rather than the single-result layout.
        assertEquals(View.VISIBLE, list.visibility)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        assertEquals(2, list.adapter!!.itemCount)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        // Each row's code image is set after binding, so both rows are awaited before tapping.
        ScanFlow.awaitTrue { (0..1).all { row(it).findViewById<ImageView>(R.id.ivQrCode).drawable != null } }
        row(1).findViewById<View>(R.id.llCopy).performClick()
        val clipboard = screen.getSystemService(ClipboardManager::class.java)
        // Copy on a Wi-Fi row puts the formatted network name, security and password, not the raw
        // WIFI string.
        assertEquals(screen.getString(R.string.ssid_security_password, "HomeNet", "WPA", "secret12"), clipboard.primaryClip!!.getItemAt(0).text.toString())
        row(0).findViewById<View>(R.id.llShare).performClick()
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("first item", share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
        row(1).findViewById<View>(R.id.llOpen).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(screen).nextStartedActivity.action)
        row(0).findViewById<View>(R.id.ivDelete).performClick()
        // Laid out again after the delete so row(0) is the remaining Wi-Fi row.
        list.layout(0, 0, 1080, 2400)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(screen.getString(R.string.wi_fi_type), row(0).findViewById<TextView>(R.id.tvTitleType).text.toString())

        val batchDb = QrCodeDatabase.getDatabase(home)
        // Both batch codes stay stored even after a row was deleted from the result screen.
        ScanFlow.awaitTrue {
            batchDb.openHelper.readableDatabase.query("SELECT content_text FROM QrCode").use { it.count == 2 }
        }
    }
}
