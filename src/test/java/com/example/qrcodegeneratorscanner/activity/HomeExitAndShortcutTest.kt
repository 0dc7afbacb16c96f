package com.example.qrcodegeneratorscanner.activity

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.RateUsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.xmlpull.v1.XmlPullParser

/** The exit dialog from Home's back, and the scanner shortcut. */
@RunWith(RobolectricTestRunner::class)
class HomeExitAndShortcutTest {

    @Before
    fun returningUser() {
        StartFlow.firstRun()
        StartFlow.prefs().b("languageSelectedFromStart", true)
    }

    private fun home(extra: Intent.() -> Unit) = StartFlow.open(HomeActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).apply(extra))

    @Test
    fun backAsksThenExitsOrRates() {
        val home = home { putExtra("fromPrem", "1") }
        home.onBackPressedDispatcher.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        exit.findViewById<android.view.View>(R.id.imageView).performClick()
        assertFalse(exit.isShowing)
        assertFalse(home.isFinishing)

        // Rate opens the rating dialog; with a star chosen, its store button opens the store page.
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnRateUsOnPlayStore).performClick()
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate is RateUsDialog)
        rate.findViewById<android.view.View>(R.id.ivStarFive).performClick()
        rate.findViewById<android.view.View>(R.id.btnRateUsOnPlayStore).performClick()
        assertEquals("market://details?id=" + home.packageName,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())

        home.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnYesExit).performClick()
        assertTrue(home.isFinishing)
    }

    /** The launcher activity's shortcut (its intent read from the shortcuts resource the manifest names) opens Scan. */
    @Test
    fun shortcutOpensTheScanTab() {
        StartFlow.prefs().e("flowApp", "create")
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getActivityInfo(ComponentName(app, SplashActivity::class.java), PackageManager.GET_META_DATA)
        val xml = app.resources.getXml(launcher.metaData.getInt("android.app.shortcuts"))
        do xml.next() while (xml.eventType != XmlPullParser.END_DOCUMENT && !(xml.eventType == XmlPullParser.START_TAG && xml.name == "intent"))
        val home = StartFlow.open(HomeActivity::class.java, Intent.parseIntent(app.resources, xml, xml))
        assertEquals(R.id.scan, home.findViewById<BottomNavigationView>(R.id.bottomNavBar).selectedItemId)
    }
}
