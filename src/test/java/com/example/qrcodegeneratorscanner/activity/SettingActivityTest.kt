package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.widget.CheckBox
import android.view.View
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

/** J28, J29, J30, J31 (e-mail), J32, J34 and J27 (manage): the rows of the settings screen Home opens. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private lateinit var settings: SettingActivity

    @Before
    fun openSettingsFromHome() {
        StartFlow.firstRun()
        StartFlow.prefs().b("languageSelectedFromStart", true)
        val home = StartFlow.open(HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromPrem", "1"))
        home.findViewById<View>(R.id.ivSettings).performClick()
        settings = StartFlow.open(SettingActivity::class.java, StartFlow.next(home, SettingActivity::class.java))
    }

    private fun tap(id: Int): Intent {
        settings.findViewById<View>(id).performClick()
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun togglesAreStoredUnderTheKeysTheAppReads() {
        val keys = mapOf(R.id.switchOpenAutomatically to "open_website", R.id.switchVibrateWhenScanning to "vibrate_scanning",
            R.id.switchBeepSound to "beep_sound", R.id.switchSaveHistory to "save_history",
            R.id.switchNotification to "notification", R.id.switchDuplicateAnalyzer to "duplicateAnalyzer")
        for ((id, key) in keys) {
            val before = settings.findViewById<CheckBox>(id).isChecked
            settings.findViewById<CheckBox>(id).performClick()
            assertEquals(key, !before, StartFlow.prefs().a.getBoolean(key, before))
        }
    }

    @Test
    fun helpRowsOpenTheirScreens() {
        assertEquals(FAQActivity::class.java.name, tap(R.id.llFaqs).component!!.className)
        assertEquals(HowToUseActivity::class.java.name, tap(R.id.llHowToUse).component!!.className)
        assertEquals(InfoActivity::class.java.name, tap(R.id.llWhereToUse).component!!.className)
        assertEquals(PremiumActivity::class.java.name, tap(R.id.llUpgradeToPremium).component!!.className)
        val privacy = tap(R.id.llPrivacyPolicy)
        assertEquals(BrowserActivity::class.java.name, privacy.component!!.className)
        assertTrue(privacy.getStringExtra("url")!!.endsWith("privacy-policy.html"))
    }

    @Test
    fun storeRowsOpenPlay() {
        assertEquals("market://details?id=" + settings.packageName, tap(R.id.llRateUs).data.toString())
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
}
