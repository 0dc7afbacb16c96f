/*
 * These Robolectric tests check that creating a code whose text is already in the created history
 * shows the saved item rather than opening the editor. Each case follows the same order. First,
 * created() writes a HistoryItem with the exact text the form will produce. Then the form on the
 * create screen is filled and its create button tapped through CreateFlow. Finally,
 * assertExistingShown() waits for the dialog, checks it and clears Robolectric's dialog record.
 * The history database and the stored preferences carry over between the steps of one test, which
 * is why a second create of the same text finds the item again.
 */
package app.qrcode.ui

import app.data.SecurityType
import app.data.WifiQrContentBuilder
import app.db.HistoryItem
import android.content.Intent
import android.net.Uri
import android.view.View
import app.home.ScanFlow
import app.qrcode.ui2.UrlCreateFragment
import com.example.qrcodegeneratorscanner.activity.CreateFlow
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.db.AppDataBase
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.QrResultDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * A QR whose text already stands in the created history shows the existing item
 * (QrResultDialog, found through findByText) instead of the editor, while "duplicateAnalyzer"
 * is on; with it off, creation goes on to the editor.
 */
@RunWith(RobolectricTestRunner::class)
class DuplicateWarningTest {

    /**
     * The Robolectric application supplies label strings, the cache directory for the saved
     * picture and the history database.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun existingQrIsShownWhileTheAnalyzerIsOn() {
        // This is a var because the second half of the test replaces it with a reopened create
        // screen.
        var screen = CreateFlow.open(app.getString(R.string.wifi_type))
        // The builder gets the same name, security and password that createWifi types, so the
        // stored text matches the form's text character for character.
        created(WifiQrContentBuilder("Office", SecurityType.WPA, "secret123").build())
        createWifi(screen)
        assertExistingShown(screen)

        StartFlow.prefs().b("duplicateAnalyzer", false)
        // The history item from the first half is still stored, so the editor opening here shows
        // that this create did not stop at the duplicate lookup.
        screen = reopen()
        createWifi(screen)
        CreateFlow.awaitEditor(screen)
    }

    /**
     * Each of these forms looks its code up on create, as Wi-Fi does, and shows the one already created
     * (social Link tab, Bitcoin and Meeting: in the next test, with its Share and Create QR).
     */
    @Test
    fun formsShowTheirExistingQr() {
        // Line breaks in the label resource become spaces before the label is matched against the
        // catalogue rows' text.
        fun check(label: Int, payload: String, fill: (CreateQrActivity) -> Unit) {
            val screen = CreateFlow.open(app.getString(label).replace("\n", " "))
            // The item is seeded before the form is filled, so the lookup that runs when the
            // create button is tapped can already find it.
            created(payload)
            fill(screen)
            CreateFlow.done(screen)
            assertExistingShown(screen)
        }
        val link = "https://example.com/menu"
        check(R.string.url_link, link) { CreateFlow.form<UrlCreateFragment>(it).binding.edtUrl.setText(link) }
        check(R.string.text, "Hello QR") { CreateFlow.form<TextCreateQrFragment>(it).binding.edtText.setText("Hello QR") }
        val doc = "https://docs.google.com/document/d/abc"
        check(R.string.doc, doc) { CreateFlow.form<GoogleDocCreateQrFragment>(it).binding.edtEnterDocUrl.setText(doc) }
        val deck = "https://example.com/deck.pptx"
        check(R.string.pptx, deck) { CreateFlow.form<PptxCreateQrFragment>(it).binding.edtEnterPptxUrl.setText(deck) }
        // The form gets the bare number and the message; the stored text carries the +91 prefix
        // and the smsto: scheme. The test passes only if the form builds exactly
        // "smsto:+919876543210:Running late".
        check(R.string.sms, "smsto:+919876543210:Running late") {
            CreateFlow.form<SmsCreateQrFragment>(it).binding.apply { edtSmsPhoneNumber.setText("9876543210"); edtSmsSubject.setText("Running late") }
        }
        // The stored text keeps a space before each line break and "validity :", so the coupon
        // form's output must match that exact layout.
        check(R.string.coupon, "Coupon Id: A1 \nCoupon discount: 5 \nCoupon validity : 1/1/2027") {
            CreateFlow.form<CouponCreateFragment>(it).binding.apply { edtCoupenId.setText("A1"); edtCoupenPrice.setText("5"); edtValidity.setText("1/1/2027") }
        }
        val store = "https://play.google.com/store/apps/details?id=com.example.app"
        check(R.string.app_link, store) { CreateFlow.form<ApplicationCreateQrFragment>(it).binding.edtUrl.setText(store) }
    }

    /**
     * In the duplicate dialog, Share starts a chooser with the saved code's picture, and Create QR
     * goes on to the editor with the form's own text.
     */
    @Test
    fun duplicateDialogSharesThePictureOrCreatesAgain() {
        // By default the check compares the seeded payload with MyApplication.lastQrText. The
        // Wi-Fi case overrides both values and instead compares lastQrSource with the network
        // name.
        fun check(label: Int, payload: String, expected: String = payload, made: () -> String = { MyApplication.lastQrText }, fill: (CreateQrActivity) -> Unit) {
            val screen = CreateFlow.open(app.getString(label))
            created(payload, "saved.png")
            // The parent directory is created first because it may not exist yet. The three bytes
            // are only there so the shared stream can be compared byte for byte.
            val picture = File(app.cacheDir, "createdQrHistory/saved.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
            fill(screen)
            CreateFlow.done(screen)
            assertExistingShown(screen).findViewById<View>(R.id.llShare).performClick()
            val chooser = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The picture's Uri sits in the EXTRA_STREAM of the intent wrapped inside the chooser,
            // and it is read back through the content resolver.
            val stream = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            assertArrayEquals(picture.readBytes(), app.contentResolver.openInputStream(stream)!!.readBytes())

            // The item is still stored, so a second create shows the duplicate dialog again, this
            // time to test Create QR.
            CreateFlow.done(screen)
            assertExistingShown(screen).findViewById<View>(R.id.llCreateAgain).performClick()
            CreateFlow.awaitEditor(screen)
            assertEquals(expected, made())
        }
        check(R.string.wifi_type, WifiQrContentBuilder("Office", SecurityType.WPA, "secret123").build(), "Office", { MyApplication.lastQrSource }) {
            CreateFlow.form<WifiFragment>(it).binding.apply { clWPA2.performClick(); edtWifiName.setText("Office"); edtWifiPassword.setText("secret123") }
        }
        val profile = "https://facebook.com/ada"
        check(R.string.facebook_type, profile) { CreateFlow.form<FacebookCreateQrFragment>(it).binding.edtEnterUrl.setText(profile) }
        check(R.string.bitcoin, "bitcoin:bc1qexample?amount=0.5") {
            CreateFlow.form<CryptoPaymentCreateFragment>(it).binding.apply { addressField.setText("bc1qexample"); amountField.setText("0.5") }
        }
        val meet = "https://meet.google.com/abc-defg-hij"
        check(R.string.meeting, meet) { CreateFlow.form<MeetingCreateQrFragment>(it).binding.passwordEdit.setText(meet) }
    }

    /**
     * The pet tag's checked create (Done, shown to a premium user) looks the tag up too. The user
     * becomes premium through the plan screen's purchase.
     */
    @Test
    fun premiumPetTagShowsItsExistingQr() {
        // buyPremium is handed the Home activity, and the row is then tapped on that same Home.
        val paid = StartFlow.buyPremium(ScanFlow.openHome(R.id.home).get())
        // tapRow is used instead of CreateFlow.open, which would build a new Home through
        // ScanFlow.openHome.
        val screen = CreateFlow.tapRow(paid, app.getString(R.string.pet_id_tag).replace("\n", " "))
        created("Id: PET-7\nName: Rex\nBirthdate : 1/5/2020\nBreed : Beagle\nGender: Male\nColor: Brown\nAddress: 1 Main Street")
        CreateFlow.form<PetIdTagCreateFragment>(screen).binding.apply {
            edtPetIdTag.setText("PET-7"); edtPetName.setText("Rex"); edtPetBreed.setText("Beagle")
            edtPetColor.setText("Brown"); edtPetBirthDate.setText("1/5/2020"); edtAddress.setText("1 Main Street")
        }
        // The button must be visible here, since done() taps btnDone only when it is visible and
        // otherwise falls back to btnDonePremium.
        assertEquals(View.VISIBLE, screen.btnDone.visibility)
        CreateFlow.done(screen)
        assertExistingShown(screen)
    }

    /**
     * runBlocking holds the test until the insert has finished, so the form's lookup cannot run
     * before the row exists.
     */
    private fun created(payload: String, picture: String? = null) = runBlocking {
        AppDataBase.getDatabase(app).historyDao()
            .insert(HistoryItem(txt = payload, url = "", name = "Mine", createdDate = "2026/01/01 10:00", qrPath = picture))
    }

    /** The duplicate dialog (QrResultDialog, mode 0) opens instead of the editor. */
    private fun assertExistingShown(screen: CreateQrActivity): QrResultDialog {
        // The check polls up to 40 times, about 50 ms apart, because the history lookup finishes
        // off the main thread.
        repeat(40) { if (ShadowDialog.getLatestDialog() !is QrResultDialog) { StartFlow.idle(0); Thread.sleep(50) } }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is QrResultDialog)
        // Mode 0 is the variant these tests treat as the duplicate dialog.
        assertEquals(0, (dialog as QrResultDialog).mode)
        assertTrue(CreateFlow.noEditor(screen))
        // Resetting the dialog record keeps a later call in the same test from seeing this dialog
        // as the latest one.
        ShadowDialog.reset()
        return dialog
    }

    private fun createWifi(screen: CreateQrActivity) {
        val form = CreateFlow.form<WifiFragment>(screen)
        // The security type is chosen before typing, matching SecurityType.WPA in the seeded text.
        form.binding.clWPA2.performClick()
        form.binding.edtWifiName.setText("Office")
        form.binding.edtWifiPassword.setText("secret123")
        CreateFlow.done(screen)
    }

    /** The create screen again, as the tap left it, without clearing the stored settings. */
    private fun reopen() = StartFlow.open(CreateQrActivity::class.java, android.content.Intent(app, CreateQrActivity::class.java))
}
