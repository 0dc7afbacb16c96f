package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J33: a normal Home start asks the update manager Home creates itself (Play Core's own; it cannot be swapped
 * before the check) and listens for the install state; coming back from the plan screen skips it. With no
 * Play Store on the device the check fails and Home goes on.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {

    private fun home(extra: Intent.() -> Unit) = StartFlow.open(HomeActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).apply(extra))

    private fun listensForInstallState() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .any { it.intentFilter.hasAction("com.google.android.play.core.install.ACTION_INSTALL_STATUS") }

    @Test
    fun homeStartChecksForAnUpdate() {
        StartFlow.firstRun()
        StartFlow.prefs().b("languageSelectedFromStart", true)
        home { putExtra("fromPrem", "1") }
        assertFalse(listensForInstallState())

        val home = home { }
        StartFlow.idle(1)
        assertTrue(listensForInstallState())
        assertFalse(home.isFinishing)
    }
}
