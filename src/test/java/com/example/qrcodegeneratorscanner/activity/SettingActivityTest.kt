/*
 * Drives the settings screen that Home's settings button opens, and checks what each row does. The
 * toggles write preferences that a new settings screen reads back. The rows start their screens or
 * return a result, Restore turns an owned subscription into premium state, and Rate shows a
 * dialog. The FAQ and how-to screens react to taps. Every test starts from a cleared first run
 * with the language already chosen, then opens Home and goes through StartFlow.settings. The tap
 * helper clicks a view and takes the next started intent from Robolectric's shadow, so each tap
 * sees only the intent it caused.
 */
package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.widget.CheckBox
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.qrcodegeneratorscanner.MyApplication
import dialog.RateUsDialog
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The rows of the settings screen Home opens (feedback:
 * FeedBackActivityTest; update check: UpdateCheckTest).
 */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    /**
     * Both fields are set again before each test, so no test sees another's screens.
     */
    private lateinit var home: HomeActivity
    private lateinit var settings: SettingActivity

    @Before
    fun openSettingsFromHome() {
        // Clears the stored preferences, the recent list, any test purchase and both premium
        // flags, so every test starts from the same empty state.
        StartFlow.firstRun()
        // Marks the start flow as done, so Home opens as it would for a returning user.
        StartFlow.prefs().b("languageSelectedFromStart", true)
        // Home opened with fromPrem "1" skips the update check (see UpdateCheckTest), so these
        // tests register no install-state receiver.
        home = StartFlow.open(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromPrem", "1"))
        settings = settingsFromHome()
    }

    /**
     * Each call builds a new SettingActivity, which lets the toggle test check what a fresh screen
     * reads from the preferences.
     */
    private fun settingsFromHome() = StartFlow.settings(home)

    private fun tap(id: Int): Intent {
        settings.findViewById<View>(id).performClick()
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun togglesAreStoredAndShownAgain() {
        // Each switch id is paired with the preference key its click writes.
        val keys = mapOf(R.id.switchOpenAutomatically to "open_website", R.id.switchVibrateWhenScanning to "vibrate_scanning",
            R.id.switchBeepSound to "beep_sound", R.id.switchSaveHistory to "save_history",
            R.id.switchNotification to "notification", R.id.switchDuplicateAnalyzer to "duplicateAnalyzer")
        // Records the starting states, so the test holds whatever the defaults are.
        val before = keys.mapValues { (id, _) -> settings.findViewById<CheckBox>(id).isChecked }
        for ((id, key) in keys) {
            settings.findViewById<CheckBox>(id).performClick()
            // The default passed is the old state, so a key that was never written fails. For
            // example, a switch that starts unchecked must store true after one click.
            assertEquals(key, !before[id]!!, StartFlow.prefs().a.getBoolean(key, before[id]!!))
        }
        val again = settingsFromHome()
        // A second screen must show the flipped states, which proves it reads them back from the
        // preferences.
        for ((id, key) in keys) assertEquals(key, !before[id]!!, again.findViewById<CheckBox>(id).isChecked)
    }

    @Test
    fun rowsOpenTheirScreens() {
        assertEquals(PremiumActivity::class.java.name, tap(R.id.llUpgradeToPremium).component!!.className)
        val language = tap(R.id.llLangugae)
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        // The row loads the language screen's native ad; no fill hides its placeholder.
        assertEquals(View.GONE, StartFlow.open(LanguageActivity::class.java, language).findViewById<View>(R.id.shimmer_native).visibility)
        val privacy = tap(R.id.llPrivacyPolicy)
        assertEquals(BrowserActivity::class.java.name, privacy.component!!.className)
        // The privacy row opens the in-app browser with the page address in the "url" extra, not
        // an outside app.
        assertTrue(privacy.getStringExtra("url")!!.endsWith("privacy-policy.html"))
        // This row starts no in-app screen. Its intent carries the Play subscriptions page as its
        // data.
        assertEquals("https://play.google.com/store/account/subscriptions", tap(R.id.llMangeYourSubscription).data.toString())
        // Where to use closes the settings with selectedItem 1.
        settings.findViewById<View>(R.id.llWhereToUse).performClick()
        // This row starts nothing. It sets a result and finishes, so the caller reads the result
        // intent.
        assertEquals("1", shadowOf(settings).resultIntent.getStringExtra("selectedItem"))
        assertTrue(settings.isFinishing)
    }

    /** Restore asks the billing stand-in for the owned subscriptions; one that renews makes the user premium. */
    @Test
    fun restoreMarksAnOwnedSubscriptionPremium() {
        // firstRun cleared the test purchase, so this first restore finds nothing owned.
        settings.findViewById<View>(R.id.llMangeRestoreSubscription).performClick()
        // The toast comes from the billing query's callback, so the looper is advanced before it
        // is read.
        StartFlow.idle(1)
        assertEquals("you are not pro user!", ShadowToast.getTextOfLatestToast())
        // An active purchase with autoRenewing true, which the restore should count as premium.
        BillingClient.setTestPurchase(Purchase("""{"orderId":"GPA.3","productId":"qrco.month1","purchaseTime":1700000000000,
            "purchaseToken":"owned","purchaseState":0,"autoRenewing":true}""", "sig"))
        try {
            settings.findViewById<View>(R.id.llMangeRestoreSubscription).performClick()
            StartFlow.idle(1)
        } finally {
            // Cleared even on failure, because the test purchase is process-wide and would leak
            // into later tests.
            BillingClient.setTestPurchase(null)
        }
        assertEquals("Purchase restored successfully", ShadowToast.getTextOfLatestToast())
        // The restore stores "1" under this key; "0" is the default when the key is missing.
        assertEquals("1", StartFlow.prefs().a.getString("pixpoz_sub_active", "0"))
        assertTrue(MyApplication.isPremium)
        // Once premium, the settings screen hides its premium card.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.premiumCard).visibility)
    }

    /** Rate shows the rating dialog. */
    @Test
    fun rateShowsTheRatingDialog() {
        settings.findViewById<View>(R.id.llRateUs).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RateUsDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun faqAnswersFoldAndUnfold() {
        // The FAQ row's intent is launched as the system would launch it.
        val faq = StartFlow.open(FAQActivity::class.java, tap(R.id.llFaqs))
        val list = faq.findViewById<RecyclerView>(R.id.rvFaq)
        // The row's view holder is looked up again on every call, because rebinding after a click
        // may change which view holds position 0.
        fun answer() = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvFaqAnswer)
        // The first answer starts unfolded; each tap on its row flips it.
        assertEquals(View.VISIBLE, answer().visibility)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StartFlow.idle(1)
        assertEquals(View.GONE, answer().visibility)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StartFlow.idle(1)
        assertEquals(View.VISIBLE, answer().visibility)
    }

    @Test
    fun howToUsePagesMoveWithNextAndPrevious() {
        val howTo = StartFlow.open(HowToUseActivity::class.java, tap(R.id.llHowToUse))
        val pager = howTo.findViewById<ViewPager2>(R.id.viewPager)
        // Next moves forward one page and Previous moves back one, among the pager's three pages.
        assertEquals(3, pager.adapter!!.itemCount)
        howTo.findViewById<View>(R.id.btnNext).performClick()
        StartFlow.idle(1)
        assertEquals(1, pager.currentItem)
        howTo.findViewById<View>(R.id.btnPrevious).performClick()
        StartFlow.idle(1)
        assertEquals(0, pager.currentItem)
    }
}
