/*
 * Checks how the scan result screen labels a decoded text and what its buttons start: Open, Share,
 * Copy and Add to contact. The screen is reached in two ways. open() sets the MyApplication fields
 * that a camera scan leaves behind and launches ShareQrActivity directly. scan() feeds a generated
 * QR frame to Home's Scan tab through ScanFlow, so the whole decode path runs first. click() taps
 * a view and takes the intent it started from Robolectric's shadow. installViewer registers an app
 * for ACTION_VIEW of one exact URI, so that intent can be resolved in the test's package manager.
 */
package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import app.home.ScanFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The result screen classifies a scanned text and its action button does the matching thing. */
@RunWith(RobolectricTestRunner::class)
class ShareQrActivityTest {

    /** The result screen as a camera scan of [text] opens it (the state handleScanResult leaves). */
    private fun open(text: String): ShareQrActivity {
        // Resets stored state on every call, so each case in a loop starts fresh.
        StartFlow.firstRun()
        val app = RuntimeEnvironment.getApplication()
        // These four fields are all the screen is given. The intent itself carries no extras.
        MyApplication.lastQrLogo = "scan"
        MyApplication.lastQrTitle = app.getString(R.string.scanned_qr)
        MyApplication.lastQrText = text
        MyApplication.scanText = text
        return StartFlow.open(ShareQrActivity::class.java, Intent(app, ShareQrActivity::class.java))
    }

    /** Lets some app handle ACTION_VIEW of [uri], as a phone would have. */
    private fun installViewer(uri: String) {
        // The ResolveInfo names a made-up package and activity. Only its presence matters.
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "viewer.app"; name = "viewer.app.Main" }
        }
        val pm = RuntimeEnvironment.getApplication().packageManager
        // The match is on the exact action and data, so the viewer must be installed for each text
        // separately.
        shadowOf(pm).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info)
    }

    /**
     * The heading that shows which kind of text the screen decided it holds.
     */
    private fun type(activity: ShareQrActivity) = activity.findViewById<TextView>(R.id.tvTitleType).text.toString()

    private fun click(activity: ShareQrActivity, id: Int): Intent {
        activity.findViewById<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun linksAndSchemesOpenTheirApps() {
        // Each scanned text is paired with the type label it should get.
        val cases = listOf(
            "tel:+15550100" to R.string.phone_number,
            "mailto:team@example.com?subject=Hi&body=Hello" to R.string.e_mail,
            "instagram://user?username=example.user" to R.string.instagram_type,
            "whatsapp://send?phone=15550100" to R.string.whatsapp_type,
            "upi://pay?pa=shop@bank&pn=Shop" to R.string.upi_type,
            "https://meet.google.com/abc-defg-hij" to R.string.google_meet,
            "https://example.com/page" to R.string.url_type,
        )
        for ((text, label) in cases) {
            // Installed before the screen opens, so a viewer for this exact URI already exists.
            installViewer(text)
            val activity = open(text)
            // The text is the assertion message, which names the failing case.
            assertEquals(text, activity.getString(label), type(activity))
            val sent = click(activity, R.id.llOpen)
            assertEquals(text, Intent.ACTION_VIEW, sent.action)
            // The text is passed on unchanged as the intent data; for example "tel:+15550100"
            // stays "tel:+15550100".
            assertEquals(text, sent.dataString)
        }
    }

    @Test
    fun smsWifiContactAndEventActions() {
        // "smsto:15550100:See you" is split at the colon after the number. "smsto:15550100"
        // becomes the data and "See you" goes into sms_body.
        var activity = open("smsto:15550100:See you")
        assertEquals(activity.getString(R.string.title_sms), type(activity))
        var sent = click(activity, R.id.llOpen)
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("smsto:15550100", sent.dataString)
        assertEquals("See you", sent.getStringExtra("sms_body"))

        activity = open("WIFI:S:HomeNet;T:WPA;P:secret12;;")
        assertEquals(activity.getString(R.string.wi_fi_type), type(activity))
        // Open on a Wi-Fi code starts the system Wi-Fi settings rather than a view intent.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, click(activity, R.id.llOpen).action)

        activity = open("BEGIN:VCARD\nVERSION:3.0\nN:Doe;Jane;;\nTEL:+15550100\nEND:VCARD")
        assertEquals(activity.getString(R.string.contact), type(activity))
        // For a contact, the Add to contact row inserts a raw contact, with the card's TEL value
        // in the PHONE extra.
        sent = click(activity, R.id.llAddToContact)
        assertEquals(Intent.ACTION_INSERT, sent.action)
        assertEquals(ContactsContract.RawContacts.CONTENT_TYPE, sent.type)
        assertEquals("+15550100", sent.getStringExtra(ContactsContract.Intents.Insert.PHONE))

        // The event's SUMMARY becomes the calendar insert's TITLE, and the insert targets the
        // events content URI.
        activity = open("BEGIN:VEVENT\nSUMMARY:Team lunch\nLOCATION:Cafe\nDTSTART:20270105T120000\nEND:VEVENT")
        assertEquals(activity.getString(R.string.event), type(activity))
        sent = click(activity, R.id.llOpen)
        assertEquals(Intent.ACTION_INSERT, sent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, sent.data)
        assertEquals("Team lunch", sent.getStringExtra(CalendarContract.Events.TITLE))
    }

    /** The result screen a camera scan of [text] opens, from Home's Scan tab. */
    private fun scan(text: String): ShareQrActivity {
        val home = ScanFlow.openHome(R.id.scan).get()
        // The frame is fed to the Scan tab, so the result screen gets whatever the decoder
        // produces.
        ScanFlow.feed(ScanFlow.scanTab(home), ScanFlow.qrFrame(text))
        return StartFlow.open(ShareQrActivity::class.java, StartFlow.next(home, ShareQrActivity::class.java))
    }

    /** An open network's code has no password field: none is shown. A message with a colon is shown whole. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun openWifiAndSmsWithColonShowTheirFields() {
        var activity = scan("WIFI:S:Cafe;T:nopass;;")
        assertEquals(activity.getString(R.string.wi_fi_type), type(activity))
        // An open network has no P: field, so the content holds only the SSID and the security
        // type.
        assertEquals(activity.getString(R.string.ssid_security, "Cafe", "nopass"), activity.binding.tvContent.text.toString())

        activity = scan("smsto:555:Meet at 10:30")
        // "smsto:555:Meet at 10:30" has three colons after the scheme. Only the one after the
        // number splits it, so the message keeps "10:30" whole.
        assertEquals(activity.getString(R.string.phone_content, "555", "Meet at 10:30"), activity.binding.tvContent.text.toString())
    }

    @Test
    fun plainTextIsSearchedInTheBrowserOrShared() {
        val activity = open("just some words")
        assertEquals(activity.getString(R.string.scanned_result), type(activity))
        val sent = click(activity, R.id.llOpen)
        assertEquals(BrowserActivity::class.java.name, sent.component!!.className)
        // Text that is not a link goes to the in-app browser as a search. Its spaces become "+",
        // so "just some words" gives q=just+some+words.
        assertEquals("https://www.google.com/search?q=just+some+words", sent.getStringExtra("url"))

        val chooser = click(activity, R.id.llShare)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Share wraps an ACTION_SEND intent in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("just some words", share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())

        // A link without a scheme is searched for too.
        val www = open("www.example.com")
        assertEquals("https://www.google.com/search?q=www.example.com", click(www, R.id.llOpen).getStringExtra("url"))
    }

    /** A scanned contact card shows one line with "See more"; the row shows all of it, and again one line. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun longResultFoldsAndUnfolds() {
        val home = ScanFlow.openHome(R.id.scan).get()
        ScanFlow.feed(ScanFlow.scanTab(home), ScanFlow.qrFrame("BEGIN:VCARD\nVERSION:3.0\nN:Doe;Jane;;\nORG:Acme\nTEL:+15550100\nEND:VCARD"))
        val activity = StartFlow.open(ShareQrActivity::class.java, StartFlow.next(home, ShareQrActivity::class.java))
        // Under native graphics the text gets a real layout. Idling lets the screen decide whether
        // to fold it and show "See more".
        StartFlow.idle(1)
        val text = activity.binding.tvContent
        val more = activity.binding.tvSeeMore
        // The card is folded to one line at first.
        assertEquals(1, text.maxLines)
        assertTrue(more.isShown)
        assertEquals(activity.getString(R.string.see_more), more.text.toString())
        // The first pass unfolds to Int.MAX_VALUE lines and shows the "collapse" label. The second
        // folds back to one line and shows "see more".
        for ((lines, label) in listOf(Int.MAX_VALUE to R.string.collapse, 1 to R.string.see_more)) {
            activity.findViewById<View>(R.id.llCopy).performClick()
            StartFlow.idle(1)
            // The copy row starts no activity. It only folds or unfolds the text.
            assertNull(shadowOf(activity).nextStartedActivity)
            assertEquals(lines, text.maxLines)
            assertTrue(more.isShown)
            assertEquals(activity.getString(label), more.text.toString())
        }
    }
}
