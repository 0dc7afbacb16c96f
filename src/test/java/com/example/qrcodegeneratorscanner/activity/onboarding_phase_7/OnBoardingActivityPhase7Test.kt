package com.example.qrcodegeneratorscanner.activity.onboarding_phase_7

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.example.qrcodegeneratorscanner.activity.reward_flow.RewardGiftActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J2: the slides, the usage choice and two QR categories; the ranking is stored, then the reward. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityPhase7Test {

    @Test
    fun onboardingStoresTheChoicesAndOpensTheReward() {
        StartFlow.firstRun()
        // The three-page pager (no full-screen ad pages).
        StartFlow.prefs().e("native_onboarding_fullscreen_on_off", "0")
        MyApplication.recentList.clear()
        val onboarding = StartFlow.open(
            OnBoardingActivityPhase7::class.java,
            Intent(RuntimeEnvironment.getApplication(), OnBoardingActivityPhase7::class.java)
        )
        val pager = onboarding.findViewById<ViewPager2>(R.id.viewPager)

        click(page(onboarding, 0), R.id.btnContinue)
        assertEquals(1, pager.currentItem)
        click(page(onboarding, 1), R.id.btnCreateQr)
        click(page(onboarding, 1), R.id.btnContinue)
        assertEquals(2, pager.currentItem)
        val categories = page(onboarding, 2).childFragmentManager.fragments.single()
        click(categories, R.id.chipContentSharing)
        click(categories, R.id.chipCalendar)
        click(categories, R.id.btnContinue)

        val prefs = StartFlow.prefs().a
        assertTrue(prefs.getInt("contentSharing", -1) >= 0)
        assertTrue(prefs.getInt("calendaring", -1) >= 0)
        assertEquals(-1, prefs.getInt("socialSharing", 0))
        assertFalse(prefs.getBoolean("new_user", true))
        assertEquals("create", prefs.getString("flowApp", null))
        val toReward = StartFlow.next(onboarding, RewardGiftActivity::class.java)
        assertEquals("onboarding", toReward.getStringExtra("fromWhere"))
    }

    /** The pager's fragment at [position] (FragmentStateAdapter tags them "f" + item id). */
    private fun page(activity: OnBoardingActivityPhase7, position: Int): Fragment {
        StartFlow.idle(0)
        return activity.supportFragmentManager.findFragmentByTag("f$position")!!
    }

    private fun click(fragment: Fragment, id: Int) {
        fragment.requireView().findViewById<View>(id).performClick()
        StartFlow.idle(0)
    }
}
