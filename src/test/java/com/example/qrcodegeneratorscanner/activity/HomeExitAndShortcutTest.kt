package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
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

/** J35 exit dialog from Home's back, J36 the scanner shortcut's isShortcut extra. */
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

    @Test
    fun shortcutOpensTheScanTab() {
        val home = home { putExtra("isShortcut", true) }
        assertEquals(R.id.scan, home.findViewById<BottomNavigationView>(R.id.bottomNavBar).selectedItemId)
    }
}
