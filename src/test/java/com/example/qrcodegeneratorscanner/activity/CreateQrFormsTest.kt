/*
 * Robolectric tests that drive each create-QR form through the CreateFlow, StartFlow and ScanFlow
 * helpers, with native graphics so bitmaps and PNG encoding do real work. Each case opens a form
 * by the label read from resources, types into the form's bound views, then either checks whether
 * Done is enabled or taps Done or the form's own button. After CreateFlow.awaitEditor returns, the
 * case reads the payload that the form left in MyApplication's fields. Cases that expect a refusal
 * read the toast or check that no editor opened. Upload cases wrap their work in Servers.start and
 * Servers.stop, and the private helpers at the end build the labels, the date and time picks, and
 * the files that the pickers hand over.
 */
package com.example.qrcodegeneratorscanner.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.home.ScanFlow
import app.qrcode.ui.ApplicationCreateQrFragment
import app.qrcode.ui.CouponCreateFragment
import app.qrcode.ui.CreateCalendarQrFragment
import app.qrcode.ui.CryptoPaymentCreateFragment
import app.qrcode.ui.EmailQrFragment
import app.qrcode.ui.FacebookCreateQrFragment
import app.qrcode.ui.GoogleDocCreateQrFragment
import app.qrcode.ui.GoogleSheetsQrFragment
import app.qrcode.ui.ImageCreateQrFragment
import app.qrcode.ui.LocationFragment
import app.qrcode.ui.MeetingCreateQrFragment
import app.qrcode.ui.PdfCreateQrFragment
import app.qrcode.ui.PetIdTagCreateFragment
import app.qrcode.ui.PhoneCallFragment
import app.qrcode.ui.PptxCreateQrFragment
import app.qrcode.ui.ResumeQrFragment
import app.qrcode.ui.SmsCreateQrFragment
import app.qrcode.ui.TextCreateQrFragment
import app.qrcode.ui.UpiCreateQrFragment
import app.qrcode.ui.VCardCreateFragment
import app.qrcode.ui.WhatsAppCreateQrFragment
import app.qrcode.ui.WifiFragment
import app.qrcode.ui2.UrlCreateFragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import servers.Servers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each form of the catalogue checks its input, puts the payload in MyApplication and opens
 * the editor; a mistake its code checks for shows the message (or the disabled create button)
 * and opens nothing. Locked types show a non-premium user the premium popup where their code
 * does; upload types send the picked file to the upload server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateQrFormsTest {

    /**
     * Text that is no link keeps Done disabled, while a full link passes through unchanged and
     * sets urlQrKey to "url_qr"; each later case starts again from CreateFlow.open instead of
     * editing the earlier form.
     */
    @Test
    fun urlForm() {
        var screen = CreateFlow.open(label(R.string.url_link))
        CreateFlow.form<UrlCreateFragment>(screen).binding.edtUrl.setText("not a link")
        assertFalse(CreateFlow.doneEnabled(screen))

        screen = CreateFlow.open(label(R.string.url_link))
        CreateFlow.form<UrlCreateFragment>(screen).binding.edtUrl.setText("https://example.com/menu")
        CreateFlow.done(screen)
        // Every case reads MyApplication only after awaitEditor returns, and the cases below all
        // keep this order.
        CreateFlow.awaitEditor(screen)
        assertEquals("https://example.com/menu", MyApplication.lastQrText)
        assertEquals("url_qr", MyApplication.urlQrKey)

        // The form's own Create QR: a blank link and text that is no address are refused; a link
        // without its scheme opens the editor with https:// added.
        screen = CreateFlow.open(label(R.string.url_link))
        val form = CreateFlow.form<UrlCreateFragment>(screen).binding
        assertTrue(form.commanCreateQrField.generateButton.isShown)
        form.commanCreateQrField.generateButton.performClick()
        assertTrue(CreateFlow.noEditor(screen))
        assertEquals(screen.getString(R.string.link_is_empty), CreateFlow.toast())
        form.edtUrl.setText("hello there")
        form.commanCreateQrField.generateButton.performClick()
        assertTrue(CreateFlow.noEditor(screen))
        assertEquals(screen.getString(R.string.message_please_enter_valid_url), CreateFlow.toast())
        form.edtUrl.setText("ceo.example/own-button")
        form.commanCreateQrField.generateButton.performClick()
        CreateFlow.awaitEditor(screen)
        assertEquals("https://ceo.example/own-button", MyApplication.lastQrText)
    }

    /**
     * Text that is only spaces keeps Done disabled, and the payload is trimmed, so "  Hello QR  "
     * is stored as "Hello QR" under "text_qr".
     */
    @Test
    fun textForm() {
        var screen = CreateFlow.open(label(R.string.text))
        CreateFlow.form<TextCreateQrFragment>(screen).binding.edtText.setText("   ")
        assertFalse(CreateFlow.doneEnabled(screen))

        screen = CreateFlow.open(label(R.string.text))
        CreateFlow.form<TextCreateQrFragment>(screen).binding.edtText.setText("  Hello QR  ")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertEquals("Hello QR", MyApplication.lastQrText)
        assertEquals("text_qr", MyApplication.urlQrKey)
    }

    /**
     * With WPA2 picked and an SSID typed, the five-character password "short" keeps Done disabled,
     * while the nine-character "secret123" is accepted.
     */
    @Test
    fun wifiForm() {
        var screen = CreateFlow.open(label(R.string.wifi_type))
        var form = CreateFlow.form<WifiFragment>(screen)
        form.binding.clWPA2.performClick()
        form.binding.edtWifiName.setText("Office")
        form.binding.edtWifiPassword.setText("short")
        assertFalse(CreateFlow.doneEnabled(screen))

        screen = CreateFlow.open(label(R.string.wifi_type))
        form = CreateFlow.form(screen)
        form.binding.clWPA2.performClick()
        form.binding.edtWifiName.setText("Office")
        form.binding.edtWifiPassword.setText("secret123")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        // On this form lastQrSource carries the SSID and lastQrFormat carries the password, as the
        // assertions show.
        assertEquals("Office", MyApplication.lastQrSource)
        assertEquals("secret123", MyApplication.lastQrFormat)
        assertEquals("wifi_qr", MyApplication.urlQrKey)

        // A premium user's own Create QR on the form encodes the SSID typed there.
        screen = CreateFlow.tapRow(StartFlow.buyPremium(ScanFlow.openHome(R.id.home).get()), label(R.string.wifi_type))
        form = CreateFlow.form(screen)
        form.binding.clWPA2.performClick()
        form.binding.edtWifiName.setText("Home Net")
        form.binding.edtWifiPassword.setText("secret456")
        assertTrue(form.binding.commanCreateQrField.generateButton.isShown)
        form.binding.commanCreateQrField.generateButton.performClick()
        CreateFlow.awaitEditor(screen)
        assertEquals("Home Net", MyApplication.lastQrSource)
        assertEquals("secret456", MyApplication.lastQrFormat)
    }

    @Test
    fun phoneForm() {
        // An untouched phone form, with no number typed, leaves Done disabled.
        var screen = CreateFlow.open(label(R.string.phone_call))
        assertFalse(CreateFlow.doneEnabled(screen))

        // Another country picked: its code and region check and encode the number.
        screen = CreateFlow.open(label(R.string.phone_call))
        val form = CreateFlow.form<PhoneCallFragment>(screen).binding
        form.picker.setCountryForNameCode("GB")
        form.phoneEditText.setText("7911123456")
        assertTrue(CreateFlow.doneEnabled(screen))
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        // Worked number: with GB picked, its code 44 goes in front of the national number, so
        // 7911123456 becomes +447911123456.
        assertEquals("+447911123456", MyApplication.lastQrText)
        assertEquals("phone_call_qr", MyApplication.urlQrKey)
    }

    @Test
    fun vCardForm() {
        // Tapping Done on an empty vCard shows the please_enter_name toast and opens no editor.
        var screen = CreateFlow.open(label(R.string.vcard))
        CreateFlow.done(screen)
        assertTrue(CreateFlow.noEditor(screen))
        assertEquals(screen.getString(R.string.please_enter_name), CreateFlow.toast())

        screen = CreateFlow.open(label(R.string.vcard))
        val form = CreateFlow.form<VCardCreateFragment>(screen).binding.root
        // These views are looked up by id from the binding's root instead of through binding
        // fields, and btnViewCreateVCard is tapped before any field is filled.
        form.findViewById<View>(R.id.btnViewCreateVCard).performClick()
        form.findViewById<EditText>(R.id.edtUserFirstName).setText("Ada Lovelace")
        form.findViewById<EditText>(R.id.edtUserPhonePrivate).setText("9876543210")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        // The payload is passed as the failure message, so a wrong vCard is printed in full.
        assertTrue(MyApplication.lastQrText, MyApplication.lastQrText.startsWith("BEGIN:VCARD"))
        assertTrue(MyApplication.lastQrText.contains("Ada Lovelace"))
        assertTrue(MyApplication.lastQrText.contains("9876543210"))
    }

    @Test
    fun emailForm() {
        // Builds a fresh form for each address with the same subject and body, so only the address
        // decides the outcome.
        fun fill(address: String) = CreateFlow.open(label(R.string.email)).also {
            val form = CreateFlow.form<EmailQrFragment>(it).binding
            form.edtEmail.setText(address)
            form.edtEmailSubject.setText("Hello")
            form.edtEmailBody.setText("See you at noon")
        }
        // "ada@" has no domain after the at sign, so Done stays disabled.
        var screen = fill("ada@")
        assertFalse(CreateFlow.doneEnabled(screen))

        screen = fill("ada@example.com")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        // The email form stores its three parts in separate fields (emailTo, emailSubject,
        // emailBody) and not in lastQrText.
        assertEquals("ada@example.com", MyApplication.emailTo)
        assertEquals("Hello", MyApplication.emailSubject)
        assertEquals("See you at noon", MyApplication.emailBody)
        assertEquals("email_qr", MyApplication.urlQrKey)
    }

    /** A subject with '&' stays whole: the code the editor makes reads back on the Scan tab as typed. */
    @Test
    fun emailSubjectWithAmpersandScansBackWhole() {
        val screen = CreateFlow.open(label(R.string.email))
        val form = CreateFlow.form<EmailQrFragment>(screen).binding
        form.edtEmail.setText("ada@example.com")
        form.edtEmailSubject.setText("Tom & Jerry")
        form.edtEmailBody.setText("See you at noon")
        CreateFlow.done(screen)
        // The scan tab is fed MyApplication.qrContent, which is read only after CreateFlow.editor
        // has run on the opened editor.
        CreateFlow.editor(CreateFlow.awaitEditor(screen))
        val home = ScanFlow.openHome(R.id.scan).get()
        ScanFlow.feed(ScanFlow.scanTab(home), ScanFlow.qrFrame(MyApplication.qrContent))
        // StartFlow.next takes the activity that the scan tab started from home, and it is opened
        // as ShareQrActivity.
        val result = StartFlow.open(ShareQrActivity::class.java, StartFlow.next(home, ShareQrActivity::class.java))
        // The expected text is built from the same format resource the screen uses, so it holds in
        // whatever resources the test loads.
        assertEquals(result.getString(R.string.e_mail_subject_content, "ada@example.com", "Tom & Jerry", "See you at noon"),
            result.binding.tvContent.text.toString())
    }

    @Test
    fun smsForm() {
        // This label holds a line break, which becomes a space before CreateFlow.open receives it;
        // the map and pet tag labels below are treated the same way.
        val screen = CreateFlow.open(label(R.string.sms).replace("\n", " "))
        val form = CreateFlow.form<SmsCreateQrFragment>(screen).binding
        // The number field keeps the focus, so the number can be typed.
        assertTrue(form.edtSmsPhoneNumber.requestFocus() && form.edtSmsPhoneNumber.hasFocus())
        form.edtSmsPhoneNumber.setText("123")
        form.edtSmsSubject.setText("Running late")
        // "123" under the default country is refused, so Done stays disabled.
        assertFalse(CreateFlow.doneEnabled(screen))

        // The country is switched to GB before the number is retyped, so the new number is checked
        // against that region.
        form.ccp.setCountryForNameCode("GB")
        form.edtSmsPhoneNumber.setText("7911123456")
        assertTrue(CreateFlow.doneEnabled(screen))
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        // On this form lastScanTime holds the full number and lastScanSource holds the subject, as
        // asserted.
        assertEquals("+447911123456", MyApplication.lastScanTime)
        assertEquals("Running late", MyApplication.lastScanSource)
        assertEquals("sms_qr", MyApplication.urlQrKey)
    }

    @Test
    fun whatsAppForm() {
        fun fill(number: String) = CreateFlow.open(label(R.string.whatsapp_type)).also {
            val form = CreateFlow.form<WhatsAppCreateQrFragment>(it).binding
            form.edtWhatsAppNumber.setText(number)
            form.edtSmsSubject.setText("Hello there")
        }
        // A five-digit number keeps Done disabled.
        var screen = fill("12345")
        assertFalse(CreateFlow.doneEnabled(screen))

        screen = fill("9876543210")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        // Worked link: with no country picked, "9876543210" gets +91 in front, and the space in
        // "Hello there" is sent as "+".
        assertEquals("https://wa.me/+919876543210?text=Hello+there", MyApplication.lastQrText)
    }

    @Test
    fun calendarForm() {
        var screen = CreateFlow.open(label(R.string.calendar))
        var form = CreateFlow.form<CreateCalendarQrFragment>(screen).binding
        // After clEvent is tapped, the empty event form keeps Done disabled.
        form.clEvent.performClick()
        assertFalse(CreateFlow.doneEnabled(screen))

        // Start, then end: each a date (today, Done), then a time.
        form.edtEventName.setText("Launch")
        // The start is picked before the end, and each pick runs the calendar first and then the
        // time picker.
        pickDateTime(form.edtStartDate, 10, 0)
        pickDateTime(form.edtEndDate, 11, 30)
        val today = Date()
        // The field shows the date as yyyy-MM-dd in Locale.US with a two-digit time, so hour 10
        // and minute 0 read "10:00".
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(today) + " 10:00", form.edtStartDate.text.toString())
        // The form's own create button checks the event as Done does.
        form.viewEvent.generateButton.performClick()
        CreateFlow.awaitEditor(screen)
        val event = MyApplication.lastQrText
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(today)
        // Worked stamps: today's yyyyMMdd followed by T1000 for 10:00 and T1130 for 11:30, each on
        // its own line after SUMMARY.
        assertTrue(event, event.startsWith("BEGIN:VEVENT\nSUMMARY:Launch\nDTSTART:${day}T1000"))
        assertTrue(event, event.contains("\nDTEND:${day}T1130"))

        screen = CreateFlow.open(label(R.string.calendar))
        form = CreateFlow.form<CreateCalendarQrFragment>(screen).binding
        // A fresh screen left in link mode takes a calendar URL, stores it unchanged and sets the
        // key "url_qr", the same key the URL form uses.
        form.edtEnterCalenderUrl.setText("https://calendar.example.com/event/42")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertEquals("https://calendar.example.com/event/42", MyApplication.lastQrText)
        assertEquals("url_qr", MyApplication.urlQrKey)
    }

    /**
     * The calendar shows today's weekday. Its year opens the year grid, whose arrow pages it to the last
     * page; OK goes back, and the grid opens again on its first page and pages on from there. Either
     * Cancel closes the calendar, the field left empty.
     */
    @Test
    fun calendarDialogCancel() {
        val form = CreateFlow.form<CreateCalendarQrFragment>(CreateFlow.open(label(R.string.calendar))).binding
        form.clEvent.performClick()
        form.edtStartDate.performClick()
        var calendar = ShadowDialog.getLatestDialog()
        // The dialog header is today's date formatted as "EEE, MMM d" in Locale.US.
        assertEquals(SimpleDateFormat("EEE, MMM d", Locale.US).format(Date()),
            calendar.findViewById<TextView>(R.id.tvCalCurrentDate).text.toString())
        val pages = calendar.findViewById<TextView>(R.id.textView)
        // In this flow the view with id left is the arrow that pages the year grid forward.
        val next = calendar.findViewById<View>(R.id.left)
        calendar.findViewById<View>(R.id.tvYearHeader).performClick()
        next.performClick()
        assertTrue(calendar.findViewById<View>(R.id.rvYear).isShown)
        // Each year page spans 16 years: 2014 − 1999 + 1 = 16.
        assertEquals("1999-2014", pages.text.toString())
        repeat(3) { next.performClick() }
        // Three more pages of 16 from 1999 land on 1999 + 48 = 2047, and the arrow is hidden on
        // that page.
        assertEquals("2047-2062", pages.text.toString())
        assertFalse(next.isShown)
        calendar.findViewById<View>(R.id.btnOk2).performClick()
        // OK on the year grid brings back the month calendar inside the same dialog.
        assertTrue(calendar.findViewById<View>(R.id.calendar).isShown)

        calendar.findViewById<View>(R.id.tvYearHeader).performClick()
        // Reopened, the grid starts at 2015-2030 again rather than at the last page shown.
        assertEquals("2015-2030", pages.text.toString())
        next.performClick()
        assertEquals("1999-2014", pages.text.toString())
        calendar.findViewById<View>(R.id.right).performClick()
        assertEquals("2015-2030", pages.text.toString())
        // The year grid's btnCancel2 closes the whole dialog, not just the grid.
        calendar.findViewById<View>(R.id.btnCancel2).performClick()
        assertFalse(calendar.isShowing)

        form.edtStartDate.performClick()
        calendar = ShadowDialog.getLatestDialog()
        // The month view's btnCancel also closes the dialog without writing a date.
        calendar.findViewById<View>(R.id.btnCancel).performClick()
        assertFalse(calendar.isShowing)
        assertEquals("", form.edtStartDate.text.toString())
    }

    @Test
    fun meetingForm() {
        var screen = CreateFlow.open(label(R.string.meeting))
        // The field named passwordEdit takes the meeting link; a Zoom link is refused and a Meet
        // link is accepted.
        CreateFlow.form<MeetingCreateQrFragment>(screen).binding.passwordEdit.setText("https://zoom.us/j/123456")
        assertFalse(CreateFlow.doneEnabled(screen))

        screen = CreateFlow.open(label(R.string.meeting))
        CreateFlow.form<MeetingCreateQrFragment>(screen).binding.passwordEdit.setText("https://meet.google.com/abc-defg-hij")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertEquals("https://meet.google.com/abc-defg-hij", MyApplication.lastQrText)
    }

    @Test
    fun appLinkForm() {
        // A link that is not a Play Store details link keeps Done disabled; the store link passes
        // through unchanged.
        fun fill(link: String) = CreateFlow.open(label(R.string.app_link)).also {
            CreateFlow.form<ApplicationCreateQrFragment>(it).binding.edtUrl.setText(link)
        }
        var screen = fill("https://example.com/app")
        assertFalse(CreateFlow.doneEnabled(screen))

        screen = fill("https://play.google.com/store/apps/details?id=com.example.app")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", MyApplication.lastQrText)
    }

    @Test
    fun bitcoinForm() {
        var screen = CreateFlow.open(label(R.string.bitcoin))
        var form = CreateFlow.form<CryptoPaymentCreateFragment>(screen).binding
        // A coin picked in the dropdown shows in the coin field.
        form.edtCryptoType.performClick()
        // The coin dropdown is found as the application's latest popup window through
        // Robolectric's shadow.
        val coins = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        coins.contentView.findViewById<View>(R.id.tvViewBitCoin).performClick()
        assertEquals(screen.getString(R.string.bitcoin), form.edtCryptoType.text.toString())
        assertFalse(coins.isShowing)
        form.addressField.setText("bc1qexampleaddress")
        // An address without an amount still keeps Done disabled.
        assertFalse(CreateFlow.doneEnabled(screen))

        form.amountField.setText("0.5")
        // The comment text is set through commentLayout.generateButton; "Wallet" is six
        // characters, so the counter reads 6 out of 140.
        form.commentLayout.generateButton.text = "Wallet"
        assertEquals("6/140", form.commentLayout.counterText.text.toString())
        assertTrue(CreateFlow.doneEnabled(screen))
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        // Worked URI: the address follows "bitcoin:", then amount=0.5 and description=Wallet as
        // query parameters joined by "&".
        assertEquals("bitcoin:bc1qexampleaddress?amount=0.5&description=Wallet", MyApplication.lastQrText)
    }

    @Test
    fun upiForm() {
        // This helper taps Done itself, so each case only checks the outcome.
        fun fill(id: String) = CreateFlow.open(label(R.string.upi)).also {
            CreateFlow.form<UpiCreateQrFragment>(it).binding.qrNameField.setText(id)
            CreateFlow.done(it)
        }
        // "a@bank" is refused with the please_enter_valid_upi toast and no editor.
        var screen = fill("a@bank")
        assertTrue(CreateFlow.noEditor(screen))
        assertEquals(screen.getString(R.string.please_enter_valid_upi), CreateFlow.toast())

        screen = fill("shop.owner@okbank")
        CreateFlow.awaitEditor(screen)
        assertEquals("upi://pay?pa=shop.owner@okbank", MyApplication.lastQrText)
    }

    @Test
    fun mapLocationForm() {
        val maps = label(R.string.google_maps).replace("\n", " ")
        var screen = CreateFlow.open(maps)
        assertFalse(CreateFlow.doneEnabled(screen))

        screen = CreateFlow.open(maps)
        val form = CreateFlow.form<LocationFragment>(screen).binding
        form.latitudeEditText.setText("48.8584")
        form.longitudeEditText.setText("2.2945")
        form.edtQrCodeName.setText("Tower")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        // Worked link: latitude and longitude are joined with a comma after "?q=".
        assertEquals("https://maps.google.com/?q=48.8584,2.2945", MyApplication.lastQrText)
        // The name the history row shows.
        assertEquals("Tower", MyApplication.lastQrColor)
    }

    @Test
    fun googleDocForm() {
        var screen = CreateFlow.open(label(R.string.doc))
        // Plain words in place of a document link keep Done disabled.
        CreateFlow.form<GoogleDocCreateQrFragment>(screen).binding.edtEnterDocUrl.setText("my document")
        assertFalse(CreateFlow.doneEnabled(screen))

        screen = CreateFlow.open(label(R.string.doc))
        CreateFlow.form<GoogleDocCreateQrFragment>(screen).binding.edtEnterDocUrl.setText("https://docs.google.com/document/d/abc")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertEquals("https://docs.google.com/document/d/abc", MyApplication.lastQrText)
    }

    @Test
    fun googleSheetsForm() {
        fun fill(link: String) = CreateFlow.open(label(R.string.sheets)).also {
            // Plain words keep Done disabled; a spreadsheet link passes through unchanged.
            CreateFlow.form<GoogleSheetsQrFragment>(it).binding.edtEnterSheetUrl.setText(link)
        }
        var screen = fill("my sheet")
        assertFalse(CreateFlow.doneEnabled(screen))

        screen = fill("https://docs.google.com/spreadsheets/d/abc")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertEquals("https://docs.google.com/spreadsheets/d/abc", MyApplication.lastQrText)
    }

    @Test
    fun resumeForm() {
        fun fill(link: String) = CreateFlow.open(label(R.string.resume)).also {
            CreateFlow.form<ResumeQrFragment>(it).binding.edtEnterResumeUrl.setText(link)
        }
        var screen = fill("cv.example")
        assertFalse(CreateFlow.doneEnabled(screen))

        screen = fill("https://example.com/cv.pdf")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertEquals("https://example.com/cv.pdf", MyApplication.lastQrText)
    }

    /**
     * A PPTX link enables Create as it is typed and opens the editor. A picked deck, with the remote
     * popup flag on, offers the premium popup, whose "Watch ad" plays the rewarded ad (here unfilled).
     */
    @Test
    fun pptxForm() {
        var screen = CreateFlow.open(label(R.string.pptx))
        val form = CreateFlow.form<PptxCreateQrFragment>(screen).binding
        // A single space keeps Done disabled.
        form.edtEnterPptxUrl.setText(" ")
        assertFalse(CreateFlow.doneEnabled(screen))
        form.edtEnterPptxUrl.setText("https://example.com/deck.pptx")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertEquals("https://example.com/deck.pptx", MyApplication.lastQrText)

        screen = CreateFlow.open(label(R.string.pptx))
        // The popup flag is set on this second screen before the deck is picked and Done is
        // tapped.
        StartFlow.prefs().e("flow_show_premium_popup", "1")
        val deck = CreateFlow.form<PptxCreateQrFragment>(screen).binding
        deck.clPptx.performClick()
        deck.btnViewUploadPptx.performClick()
        // A content URI shaped like one that a document picker returns for a file in Download.
        CreateFlow.pick(screen, Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Fdeck.pptx"))
        CreateFlow.done(screen)
        assertTrue(CreateFlow.premiumPopup(screen))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnWatchAd).performClick()
        // The toast is read only after StartFlow.idle(0) has run.
        StartFlow.idle(0)
        assertEquals(screen.getString(R.string.message_please_try_again), CreateFlow.toast())
        // After the ad fails, no activity is started, so the user stays on the form.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /**
     * Social profiles are locked: a non-premium user's create button is the premium one. It runs the
     * form's own submit, so the input is checked and the remote popup flag decides: off, the user's
     * link or id reaches the editor; on, the premium popup opens.
     */
    @Test
    fun socialProfileForm() {
        var screen = CreateFlow.open(label(R.string.facebook_type))
        var form = CreateFlow.form<FacebookCreateQrFragment>(screen).binding
        // For a non-premium user the premium Done button is shown in place of the regular one.
        assertTrue(screen.btnDonePremium.visibility == View.VISIBLE && screen.btnDone.visibility != View.VISIBLE)
        assertFalse(CreateFlow.doneEnabled(screen))
        form.edtEnterUrl.setText("https://facebook.com/ada")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertEquals("https://facebook.com/ada", MyApplication.lastQrText)

        screen = CreateFlow.open(label(R.string.facebook_type))
        form = CreateFlow.form<FacebookCreateQrFragment>(screen).binding
        // The URL layout shows first, and clIdName switches the form to the id field.
        assertTrue(form.layoutUrlLink.isShown && !form.layoutIdName.isShown)
        form.clIdName.performClick()
        assertTrue(!form.layoutUrlLink.isShown && form.layoutIdName.isShown)
        form.edtIdName.setText("ada")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        assertEquals("fb://profile/ada", MyApplication.lastQrText)

        screen = CreateFlow.open(label(R.string.facebook_type))
        // The third case repeats the valid link with the flag set to "1", so the premium popup
        // opens in place of the editor.
        StartFlow.prefs().e("flow_show_premium_popup", "1")
        CreateFlow.form<FacebookCreateQrFragment>(screen).binding.edtEnterUrl.setText("https://facebook.com/ada")
        CreateFlow.done(screen)
        assertTrue(CreateFlow.premiumPopup(screen))
    }

    @Test
    fun couponForm() {
        // The popup flag defaults to "0" and is set before the fields are filled, so each screen
        // gets its own value.
        fun fill(id: String, popup: String = "0") = CreateFlow.open(label(R.string.coupon)).also {
            StartFlow.prefs().e("flow_show_premium_popup", popup)
            val form = CreateFlow.form<CouponCreateFragment>(it).binding
            form.edtCoupenId.setText(id)
            form.edtCoupenPrice.setText("10%")
            form.edtValidity.setText("31/12/2026")
        }
        var screen = fill(" ")
        assertFalse(CreateFlow.doneEnabled(screen))

        screen = fill("SAVE10")
        CreateFlow.done(screen)
        CreateFlow.awaitEditor(screen)
        // Worked text: each field is followed by a space before its line break, and the validity
        // label reads "Coupon validity :" with a space before the colon.
        assertEquals("Coupon Id: SAVE10 \nCoupon discount: 10% \nCoupon validity : 31/12/2026", MyApplication.lastQrText)

        screen = fill("SAVE10", "1")
        CreateFlow.done(screen)
        assertTrue(CreateFlow.premiumPopup(screen))
    }

    /**
     * The pet tag's own create button checks the fields; filled in, a non-premium user's Create (the
     * toolbar's premium one) offers the premium popup where the remote flag asks for it.
     */
    @Test
    fun petIdTagForm() {
        val screen = CreateFlow.open(label(R.string.pet_id_tag).replace("\n", " "))
        StartFlow.prefs().e("flow_show_premium_popup", "1")
        val form = CreateFlow.form<PetIdTagCreateFragment>(screen).binding
        // The premium layout is cast to View and tapped before any field is filled, which shows
        // the please_enter_pet_id toast.
        val create = form.commanCreateQrField.premiumLayout as View
        create.performClick()
        assertEquals(screen.getString(R.string.please_enter_pet_id), CreateFlow.toast())

        form.edtPetIdTag.setText("PET-7")
        form.edtPetName.setText("Rex")
        form.edtPetBreed.setText("Beagle")
        form.edtPetColor.setText("Brown")
        form.edtPetBirthDate.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePickerDialog months count from zero, so 4 is May, and the field shows
            // day/month/year without padding: "1/5/2020".
            updateDate(2020, 4, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        StartFlow.idle(0)
        form.clMale.performClick()
        form.edtAddress.setText("1 Main Street")
        CreateFlow.done(screen)
        // The current toast is passed as the failure message, so a refusal shows why the popup did
        // not open.
        assertTrue(CreateFlow.toast(), CreateFlow.premiumPopup(screen))
        assertEquals("1/5/2020", form.edtPetBirthDate.text.toString())
    }

    @Test
    fun galleryUploadForm() = Servers.start().let {
        try {
            var screen = CreateFlow.open(label(R.string.gallery))
            assertFalse(CreateFlow.doneEnabled(screen))

            screen = CreateFlow.open(label(R.string.gallery))
            CreateFlow.form<ImageCreateQrFragment>(screen).binding.btnViewUploadImage.performClick()
            // The name ending in .png makes the helper write an 8×8 PNG.
            CreateFlow.pick(screen, file("photo.png"))
            CreateFlow.done(screen)
            CreateFlow.awaitEditor(screen)
            // The link held by the QR ends with the uploaded file's name.
            assertTrue(MyApplication.lastQrText, MyApplication.lastQrText.endsWith("/photo.png"))

            screen = CreateFlow.open(label(R.string.gallery))
            CreateFlow.form<ImageCreateQrFragment>(screen).binding.btnViewUploadImage.performClick()
            // Worked size: 4 shl 20 = 4,194,304 bytes, which is above the 3 MB limit named in the
            // toast.
            CreateFlow.pick(screen, file("large.jpg", 4 shl 20))
            assertEquals(screen.getString(R.string.message_selected_file_is_larger_than_3_mb), CreateFlow.toast())
            // After the refused pick, Done stays disabled on the same screen.
            assertFalse(CreateFlow.doneEnabled(screen))
        } finally {
            Servers.stop()
        }
    }

    @Test
    fun pdfUploadForm() = Servers.start().let {
        try {
            var screen = CreateFlow.open(label(R.string.pdf))
            assertFalse(CreateFlow.doneEnabled(screen))

            screen = CreateFlow.open(label(R.string.pdf))
            CreateFlow.form<PdfCreateQrFragment>(screen).binding.btnViewUploadPdf.performClick()
            CreateFlow.pick(screen, file("menu.pdf"))
            CreateFlow.done(screen)
            CreateFlow.awaitEditor(screen)
            assertTrue(MyApplication.lastQrText, MyApplication.lastQrText.endsWith("/menu.pdf"))

            screen = CreateFlow.open(label(R.string.pdf))
            val form = CreateFlow.form<PdfCreateQrFragment>(screen).binding
            form.btnViewUploadPdf.performClick()
            CreateFlow.pick(screen, file("large.pdf", 4 shl 20))
            assertEquals(screen.getString(R.string.message_selected_file_is_larger_than_3_mb), CreateFlow.toast())
            // Where the remote flag asks for it, create offers the premium popup.
            form.btnViewUploadPdf.performClick()
            CreateFlow.pick(screen, file("menu.pdf"))
            // The flag is set after the pick and before Done on the same screen.
            StartFlow.prefs().e("flow_show_premium_popup", "1")
            CreateFlow.done(screen)
            assertTrue(CreateFlow.premiumPopup(screen))
        } finally {
            Servers.stop()
        }
    }

    /** Google Doc and Sheets in file mode: the Sheets picker asks for any file, and both QRs hold the uploaded file's link. */
    @Test
    fun documentUploadForms() = Servers.start().let {
        try {
            var screen = CreateFlow.open(label(R.string.doc))
            val doc = CreateFlow.form<GoogleDocCreateQrFragment>(screen).binding
            doc.clDoc.performClick()
            assertTrue(doc.viewPdfUpload.isShown && !doc.viewUrlLink.isShown)
            doc.btnViewUploadDoc.performClick()
            CreateFlow.pick(screen, file("notes.docx"))
            CreateFlow.done(screen)
            CreateFlow.awaitEditor(screen)
            // The upload base URL is read from a system property after Servers.start; the !! fails
            // the case if it is unset.
            val uploads = System.getProperty(Servers.UPLOAD_URL)!!
            assertTrue(MyApplication.lastQrText, MyApplication.lastQrText.startsWith(uploads) && MyApplication.lastQrText.endsWith("/notes.docx"))

            screen = CreateFlow.open(label(R.string.sheets))
            val sheet = CreateFlow.form<GoogleSheetsQrFragment>(screen).binding
            sheet.clSheet.performClick()
            sheet.btnViewUploadSheet.performClick()
            // peek leaves the pending request in place, so CreateFlow.pick can still answer it.
            assertEquals("*/*", shadowOf(screen).peekNextStartedActivityForResult().intent.type)
            CreateFlow.pick(screen, file("budget.xlsx"))
            CreateFlow.done(screen)
            CreateFlow.awaitEditor(screen)
            assertTrue(MyApplication.lastQrText, MyApplication.lastQrText.startsWith(uploads) && MyApplication.lastQrText.endsWith("/budget.xlsx"))
        } finally {
            Servers.stop()
        }
    }

    /**
     * Reads the label from the app's resources, so it matches the row text in the resources the
     * test loads.
     */
    private fun label(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Taps [field]; Done on the calendar (today), then the time picker's [hour]:[minute]. */
    private fun pickDateTime(field: View, hour: Int, minute: Int) {
        field.performClick()
        val calendar = ShadowDialog.getLatestDialog()
        // The calendar is captured before Done, because after Done the latest dialog is the time
        // picker.
        calendar.findViewById<View>(R.id.btnDone).performClick()
        assertFalse(calendar.isShowing)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // The chosen time is applied, then the positive button confirms it, in that order.
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    /** A file in the app's cache, as a picker would hand it over (a small picture for .png; [size] zero bytes if given). */
    private fun file(name: String, size: Int = 0): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        if (size > 0) {
            // A positive size writes that many zero bytes, whatever the name.
            file.writeBytes(ByteArray(size))
        } else if (name.endsWith(".png")) {
            // With no size given, a .png name gets an 8×8 ARGB bitmap encoded as a PNG.
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        } else {
            // Every other name, including .pdf, .docx and .xlsx, gets the same short PDF-style
            // header and end marker.
            file.writeBytes("%PDF-1.4\n%%EOF\n".toByteArray())
        }
        return Uri.fromFile(file)
    }
}
