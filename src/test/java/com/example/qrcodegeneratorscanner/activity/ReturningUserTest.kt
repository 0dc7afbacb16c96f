package com.example.qrcodegeneratorscanner.activity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Returning user: once a language was chosen from the start, the splash goes straight to Home. */
@RunWith(RobolectricTestRunner::class)
class ReturningUserTest {

    @Test
    fun splashGoesToHome() {
        StartFlow.firstRun()
        StartFlow.prefs().b("languageSelectedFromStart", true)
        StartFlow.prefs().b("new_user", false)
        StartFlow.next(StartFlow.splash(), HomeActivity::class.java)
    }
}
