package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.home.CreateQrFragment
import app.home.MyQrFragment
import app.home.ScanQrFragment
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The bottom navigation switches Home between Create, Scan and My QR; the Create tab's rate card. */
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
        // The rate card: a tap lights the tapped star and those before it; reaching the bottom of
        // the catalogue runs the stars' hint (and the search box loses focus); Rate us opens the
        // app's store listing.
        val stars = listOf(R.id.imageOne, R.id.imageTwo, R.id.imageThree, R.id.imageFour, R.id.imageFive)
            .map { home.findViewById<View>(it) }
        home.findViewById<View>(R.id.ivStarFour).performClick()
        assertEquals(listOf(true, true, true, true, false), stars.map { it.isSelected })
        val scroller = home.findViewById<NestedScrollView>(R.id.scrollView)
        val search = home.findViewById<View>(R.id.edSearch)
        search.requestFocus()
        scroller.scrollTo(0, scroller.getChildAt(0).height - scroller.height)
        assertFalse(search.hasFocus())
        assertEquals(List(5) { false }, stars.map { it.isSelected })
        StartFlow.idle(2)
        assertEquals(List(5) { true }, stars.map { it.isSelected })
        home.findViewById<View>(R.id.ivStarTwo).performClick()
        assertEquals(listOf(true, true, false, false, false), stars.map { it.isSelected })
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
