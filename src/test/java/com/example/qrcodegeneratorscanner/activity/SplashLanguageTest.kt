package com.example.qrcodegeneratorscanner.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.qrcodegeneratorscanner.activity.onboarding_phase_7.OnBoardingActivityPhase7
import com.example.qrcodegeneratorscanner.activity.reward_flow.GiftForYouActivity
import com.example.qrcodegeneratorscanner.activity.reward_flow.RewardGiftActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * The first run: splash, the language screen (the chosen language is kept), onboarding, the
 * reward and gift screens, then Home; each screen is opened by the intent the one before started.
 */
@RunWith(RobolectricTestRunner::class)
class SplashLanguageTest {

    @After
    fun restoreLocale() {
        Locale.setDefault(Locale.US)
    }

    @Test
    fun firstRunChoosesALanguageThenOnboardingAndGiftsToHome() {
        StartFlow.firstRun()
        // The remote flag that leaves the full-screen ad pages out of onboarding.
        StartFlow.prefs().e("native_onboarding_fullscreen_on_off", "0")
        val splash = StartFlow.splash()
        val toLanguage = StartFlow.next(splash, LanguageActivity::class.java)
        assertEquals("1", toLanguage.getStringExtra("lfo"))

        val language = StartFlow.open(LanguageActivity::class.java, toLanguage)
        val hindi = language.adapter.list.indexOfFirst { it.languageCode == "hi" }
        val rows = language.findViewById<RecyclerView>(R.id.rvViewLanguage)
        rows.scrollToPosition(hindi)
        StartFlow.idle(1)
        rows.findViewHolderForAdapterPosition(hindi)!!.itemView.performClick()
        language.findViewById<View>(R.id.btnDone).performClick()
        assertEquals("hi", StartFlow.prefs().a.getString("language", null))
        assertEquals("hi", Locale.getDefault().language)

        val onboarding = StartFlow.open(OnBoardingActivityPhase7::class.java,
            StartFlow.next(language, OnBoardingActivityPhase7::class.java))
        StartFlow.onboard(onboarding, R.id.chipContentSharing, R.id.chipCalendar)

        val reward = StartFlow.open(RewardGiftActivity::class.java, StartFlow.next(onboarding, RewardGiftActivity::class.java))
        StartFlow.idle(8)
        reward.findViewById<View>(R.id.btnContinue).performClick()
        val gift = StartFlow.open(GiftForYouActivity::class.java, StartFlow.next(reward, GiftForYouActivity::class.java))
        gift.findViewById<View>(R.id.btnClose).performClick()

        // Onboarding chose "create QR", so Home opens on Create; from now on the splash goes to Home.
        val home = StartFlow.open(HomeActivity::class.java, StartFlow.next(gift, HomeActivity::class.java))
        assertEquals(R.id.home, home.findViewById<BottomNavigationView>(R.id.bottomNavBar).selectedItemId)
        assertTrue(StartFlow.prefs().a.getBoolean("languageSelectedFromStart", false))
    }
}
