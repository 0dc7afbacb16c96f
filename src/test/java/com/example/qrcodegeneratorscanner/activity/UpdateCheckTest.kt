package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.view.View
import com.mbitqrco.qrcodegeneratorscanner.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A normal Home start and the settings row Check for update each ask Play Core's update manager (it cannot
 * be swapped before the check) and listen for the install state; coming back from the plan screen skips it.
 * With no Play Store on the device the check fails and the app goes on.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {

    @Before
    fun returningUser() {
        StartFlow.firstRun()
        StartFlow.prefs().b("languageSelectedFromStart", true)
        // Play Core keeps one update manager per process, whose install-state receiver is registered once, for its
        // first listener: each test starts with none, as a new process would.
        Class.forName("com.google.android.play.core.appupdate.zzb").getDeclaredField("zza")
            .apply { isAccessible = true }.set(null, null)
    }

    private fun home(extra: Intent.() -> Unit) = StartFlow.open(HomeActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).apply(extra))

    private fun listensForInstallState() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .any { it.intentFilter.hasAction("com.google.android.play.core.install.ACTION_INSTALL_STATUS") }

    @Test
    fun homeStartChecksForAnUpdate() {
        home { putExtra("fromPrem", "1") }
        assertFalse(listensForInstallState())

        val home = home { }
        StartFlow.idle(1)
        assertTrue(listensForInstallState())
        assertFalse(home.isFinishing)
    }

    @Test
    fun settingsRowChecksForAnUpdate() {
        val settings = StartFlow.settings(home { putExtra("fromPrem", "1") })
        settings.findViewById<View>(R.id.llCheckForUpdate).performClick()
        StartFlow.idle(1)
        assertTrue(listensForInstallState())
        assertFalse(settings.isFinishing)
    }
}
