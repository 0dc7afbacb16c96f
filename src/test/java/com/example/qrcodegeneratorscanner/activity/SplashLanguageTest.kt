package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.qrcodegeneratorscanner.activity.onboarding_phase_7.OnBoardingActivityPhase7
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** J1: a first run goes from the splash to the language screen; the chosen language is kept. */
@RunWith(RobolectricTestRunner::class)
class SplashLanguageTest {

    @After
    fun restoreLocale() {
        Locale.setDefault(Locale.US)
    }

    @Test
    fun firstRunChoosesALanguageThenOnboarding() {
        StartFlow.firstRun()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash waits 5 s, then the interstitial load (which never fills) or its 20 s timeout.
        StartFlow.idle(30)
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
        StartFlow.next(language, OnBoardingActivityPhase7::class.java)
    }
}
