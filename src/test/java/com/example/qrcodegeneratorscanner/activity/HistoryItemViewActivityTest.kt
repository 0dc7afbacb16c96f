package com.example.qrcodegeneratorscanner.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.history.ScannedQrFragment
import app.home.ScanFlow
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Locale

/** A stored code opened from My QR: redrawn, classified, and its actions, copy and share. */
@RunWith(RobolectricTestRunner::class)
class HistoryItemViewActivityTest {

    /** The screen as a scanned row opens it (HistoryListSetup's extras). */
    private fun open(text: String): HistoryItemViewActivity {
        StartFlow.firstRun()
        val app = RuntimeEnvironment.getApplication()
        return StartFlow.open(
            HistoryItemViewActivity::class.java,
            Intent(app, HistoryItemViewActivity::class.java)
                .putExtra("qrData", text).putExtra("image", "")
                .putExtra("format", "QR_CODE").putExtra("type", app.getString(R.string.scanned_qr))
        )
    }

    /** The camera scans [text] on Home's Scan tab; My QR → Scanned → its row opens the screen. */
    private fun scanAndOpen(text: String): HistoryItemViewActivity {
        val home = ScanFlow.openHome(R.id.scan).get()
        ScanFlow.feed(ScanFlow.scanTab(home), ScanFlow.qrFrame(text))
        StartFlow.next(home, ShareQrActivity::class.java)
        ScanFlow.awaitTrue { ScanFlow.scannedRows().size == 1 }
        home.findViewById<View>(R.id.bottomNavBar).findViewById<View>(R.id.myQr).performClick()
        StartFlow.idle(0)
        home.findViewById<ViewPager2>(R.id.viewPager2MyQrFrag).currentItem = 1
        StartFlow.idle(0)
        val myQr = home.supportFragmentManager.findFragmentById(R.id.frameLayoutHomeAct)!!
        val list = myQr.childFragmentManager.fragments.filterIsInstance<ScannedQrFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvScannedQrList)
        ScanFlow.awaitTrue { list.adapter?.itemCount == 1 }
        CreateFlow.row(list, 0).performClick()
        StartFlow.idle(0)
        return StartFlow.open(HistoryItemViewActivity::class.java, StartFlow.next(home, HistoryItemViewActivity::class.java))
    }

    private fun press(activity: HistoryItemViewActivity, button: View): Intent {
        button.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun redrawsTheCodeAndRunsItsAction() {
        var activity = open("tel:+15550100")
        assertEquals(View.VISIBLE, activity.binding.ivQr.visibility)
        assertNotNull(activity.binding.ivQr.drawable)
        assertEquals(activity.getString(R.string.phone_number), activity.binding.tvResultType.text.toString())
        var sent = press(activity, activity.binding.btnAction)
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals("tel:+15550100", sent.dataString)

        activity = open("smsto:15550100:See you")
        sent = press(activity, activity.binding.btnAction)
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("See you", sent.getStringExtra("sms_body"))

        activity = open("WIFI:S:HomeNet;T:WPA;P:secret12;;")
        assertEquals(Settings.ACTION_WIFI_SETTINGS, press(activity, activity.binding.btnAction).action)

        activity = open("upi://pay?pa=shop@bank&pn=Shop")
        // The phone's system chooser.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "android"; name = "com.android.internal.app.ChooserActivity" }
        })
        sent = press(activity, activity.binding.btnAction)
        assertEquals(Intent.ACTION_CHOOSER, sent.action)
        assertEquals("upi://pay?pa=shop@bank&pn=Shop", sent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.dataString)

        activity = open("BEGIN:VEVENT\nSUMMARY:Team lunch\nDTSTART:20270105T120000\nDTEND:20270106T130000\nEND:VEVENT")
        sent = press(activity, activity.binding.btnAction)
        assertEquals(CalendarContract.Events.CONTENT_URI, sent.data)
        assertEquals("Team lunch", sent.getStringExtra(CalendarContract.Events.TITLE))
        val time = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault())
        assertEquals(time.parse("202701051200")!!.time, sent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, -1))
        assertEquals(time.parse("202701061300")!!.time, sent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, -1))
    }

    @Test
    fun contactCardActions() {
        val activity = open("BEGIN:VCARD\nVERSION:3.0\nN:Doe;Jane;;\nTEL:+15550100\nEMAIL;TYPE=HOME:jane@example.com\nEND:VCARD")
        assertEquals(activity.getString(R.string.contact), activity.binding.tvResultType.text.toString())
        assertEquals("tel:+15550100", press(activity, activity.binding.btnContactCall).dataString)
        assertEquals("mailto:jane@example.com", press(activity, activity.binding.btnContactEmail).dataString)
        val add = press(activity, activity.binding.btnAddContact)
        assertEquals(Intent.ACTION_INSERT, add.action)
        assertEquals(ContactsContract.RawContacts.CONTENT_TYPE, add.type)
    }

    /** A link no installed app opens: its action button shows a message instead of crashing. */
    @Test
    fun linkNoAppOpensShowsAMessage() {
        val activity = open("tel:+15550100")
        shadowOf(activity.application).checkActivities(true)
        activity.binding.btnAction.performClick()
        assertEquals(activity.getString(R.string.message_please_try_again), ShadowToast.getTextOfLatestToast())
    }

    /** A scanned card's website and plain EMAIL line are shown, and its email button mails that address. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scannedContactCardShowsWebsiteAndEmail() {
        val activity = scanAndOpen("BEGIN:VCARD\nVERSION:3.0\nN:Doe;Jane;;\nURL:https://x.example\nEMAIL:jane@example.com\nEND:VCARD")
        val shown = activity.binding.tvResult.text.toString()
        assertTrue(shown, shown.contains(activity.getString(R.string.url) + " : https://x.example"))
        assertTrue(shown, shown.contains(activity.getString(R.string.email) + " : jane@example.com"))
        assertTrue(activity.binding.btnContactEmail.isShown)
        assertEquals("mailto:jane@example.com", press(activity, activity.binding.btnContactEmail).dataString)
    }

    @Test
    fun copyAndShare() {
        val activity = open("Just a note")
        activity.binding.btnCopy.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Just a note", clipboard.primaryClip!!.getItemAt(0).text.toString())
        var sent = press(activity, activity.binding.btnShare)
        if (sent.action == Intent.ACTION_CHOOSER) sent = sent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("Just a note", sent.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
    }
}
