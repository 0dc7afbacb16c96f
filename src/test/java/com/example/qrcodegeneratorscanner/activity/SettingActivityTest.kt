package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.widget.CheckBox
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J27 (restore, manage), J28, J29, J30, J31 (e-mail), J32, J33 (store page) and J34: the rows of the settings
 * screen Home opens. The app starts SettingActivity, whose own row listeners are the ones tested here.
 */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private lateinit var home: HomeActivity
    private lateinit var settings: SettingActivity

    @Before
    fun openSettingsFromHome() {
        StartFlow.firstRun()
        StartFlow.prefs().b("languageSelectedFromStart", true)
        home = StartFlow.open(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromPrem", "1"))
        settings = settingsFromHome()
    }

    private fun settingsFromHome(): SettingActivity {
        home.findViewById<View>(R.id.ivSettings).performClick()
        return StartFlow.open(SettingActivity::class.java, StartFlow.next(home, SettingActivity::class.java))
    }

    private fun tap(id: Int): Intent {
        settings.findViewById<View>(id).performClick()
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun togglesAreStoredAndShownAgain() {
        val keys = mapOf(R.id.switchOpenAutomatically to "open_website", R.id.switchVibrateWhenScanning to "vibrate_scanning",
            R.id.switchBeepSound to "beep_sound", R.id.switchSaveHistory to "save_history",
            R.id.switchNotification to "notification", R.id.switchDuplicateAnalyzer to "duplicateAnalyzer")
        val before = keys.mapValues { (id, _) -> settings.findViewById<CheckBox>(id).isChecked }
        for ((id, key) in keys) {
            settings.findViewById<CheckBox>(id).performClick()
            assertEquals(key, !before[id]!!, StartFlow.prefs().a.getBoolean(key, before[id]!!))
        }
        val again = settingsFromHome()
        for ((id, key) in keys) assertEquals(key, !before[id]!!, again.findViewById<CheckBox>(id).isChecked)
    }

    @Test
    fun rowsOpenTheirScreens() {
        assertEquals(InfoActivity::class.java.name, tap(R.id.llWhereToUse).component!!.className)
        assertEquals(PremiumActivity::class.java.name, tap(R.id.llUpgradeToPremium).component!!.className)
        val privacy = tap(R.id.llPrivacyPolicy)
        assertEquals(BrowserActivity::class.java.name, privacy.component!!.className)
        assertTrue(privacy.getStringExtra("url")!!.endsWith("privacy-policy.html"))
        // Restore opens the plan screen as started here, without extras.
        settings.findViewById<View>(R.id.llMangeRestoreSubscription).performClick()
        val restore = StartFlow.open(PremiumActivity::class.java, StartFlow.next(settings, PremiumActivity::class.java))
        assertFalse(restore.isFinishing)
    }

    @Test
    fun storeRowsOpenPlay() {
        val market = "market://details?id=" + settings.packageName
        assertEquals(market, tap(R.id.llRateUs).data.toString())
        assertEquals(market, tap(R.id.llCheckForUpdate).data.toString())
        assertEquals("https://play.google.com/store/account/subscriptions", tap(R.id.llMangeYourSubscription).data.toString())
    }

    @Test
    fun feedbackSendsAnEmail() {
        val chooser = tap(R.id.llFeedBack)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(settings.getString(R.string.support_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertFalse(settings.isFinishing)
    }

    @Test
    fun faqAnswersFoldAndUnfold() {
        val faq = StartFlow.open(FAQActivity::class.java, tap(R.id.llFaqs))
        val list = faq.findViewById<RecyclerView>(R.id.rvFaq)
        fun answer() = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvFaqAnswer)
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
        assertEquals(3, pager.adapter!!.itemCount)
        howTo.findViewById<View>(R.id.btnNext).performClick()
        StartFlow.idle(1)
        assertEquals(1, pager.currentItem)
        howTo.findViewById<View>(R.id.btnPrevious).performClick()
        StartFlow.idle(1)
        assertEquals(0, pager.currentItem)
    }
}
