package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.home.CreateQrFragment
import app.home.MyQrFragment
import app.home.ScanQrFragment
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J4: the bottom navigation switches Home between Create, Scan and My QR. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun bottomNavigationSwitchesSections() {
        StartFlow.firstRun()
        StartFlow.prefs().b("languageSelectedFromStart", true)
        val home = StartFlow.open(
            HomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromPrem", "1")
        )

        select(home, R.id.home)
        assertTrue(section(home) is CreateQrFragment)
        assertEquals(home.getString(R.string.create_qr), home.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Rate us opens the app's store listing.
        val rate = home.findViewById<View>(R.id.btnRateUsOnPlayStore)
        assertTrue(rate.isShown)
        rate.performClick()
        assertEquals(Uri.parse("market://details?id=" + home.packageName), shadowOf(home).nextStartedActivity.data)
        select(home, R.id.scan)
        assertTrue(section(home) is ScanQrFragment)
        assertEquals(home.getString(R.string.scanner), home.findViewById<TextView>(R.id.tvTitle).text.toString())
        select(home, R.id.myQr)
        assertTrue(section(home) is MyQrFragment)
        assertEquals(home.getString(R.string.my_qr), home.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    /** Taps the bottom-bar item (its view carries the menu item's id). */
    private fun select(home: HomeActivity, itemId: Int) {
        home.findViewById<View>(R.id.bottomNavBar).findViewById<View>(itemId).performClick()
        StartFlow.idle(0)
    }

    private fun section(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.frameLayoutHomeAct)
}
