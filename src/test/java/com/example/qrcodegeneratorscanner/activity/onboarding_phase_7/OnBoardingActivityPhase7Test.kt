package com.example.qrcodegeneratorscanner.activity.onboarding_phase_7

import android.content.Intent
import com.example.qrcodegeneratorscanner.activity.StartFlow
import com.example.qrcodegeneratorscanner.activity.reward_flow.RewardGiftActivity
import com.google.android.material.chip.Chip
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The slides, the usage choice and at most two QR categories; the ranking is stored, then the reward. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityPhase7Test {

    @Test
    fun onboardingRanksTwoCategoriesAndOpensTheReward() {
        StartFlow.firstRun()
        // The three-page pager (no full-screen ad pages).
        StartFlow.prefs().e("native_onboarding_fullscreen_on_off", "0")
        val onboarding = StartFlow.open(
            OnBoardingActivityPhase7::class.java,
            Intent(RuntimeEnvironment.getApplication(), OnBoardingActivityPhase7::class.java)
        )
        // A third category is refused: its chip is unchecked again and it is not ranked.
        val categories = StartFlow.onboard(onboarding, R.id.chipContentSharing, R.id.chipCalendar, R.id.chipSocialSharing)
        assertFalse(categories.requireView().findViewById<Chip>(R.id.chipSocialSharing).isChecked)

        // The last chosen ranks first; categories not chosen store -1.
        val prefs = StartFlow.prefs().a
        assertEquals(0, prefs.getInt("calendaring", -9))
        assertEquals(1, prefs.getInt("contentSharing", -9))
        assertEquals(-1, prefs.getInt("socialSharing", -9))
        assertFalse(prefs.getBoolean("new_user", true))
        assertEquals("create", prefs.getString("flowApp", null))
        val toReward = StartFlow.next(onboarding, RewardGiftActivity::class.java)
        assertEquals("onboarding", toReward.getStringExtra("fromWhere"))
    }

    @Test
    fun documentsRanksAsContentSharing() {
        StartFlow.firstRun()
        StartFlow.prefs().e("native_onboarding_fullscreen_on_off", "0")
        val onboarding = StartFlow.open(
            OnBoardingActivityPhase7::class.java,
            Intent(RuntimeEnvironment.getApplication(), OnBoardingActivityPhase7::class.java)
        )
        StartFlow.onboard(onboarding, R.id.chipDocuments, R.id.chipCalendar)
        assertEquals(1, StartFlow.prefs().a.getInt("contentSharing", -9))
    }
}
