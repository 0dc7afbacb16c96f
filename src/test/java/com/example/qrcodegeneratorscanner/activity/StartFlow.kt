package com.example.qrcodegeneratorscanner.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.garnorex.fragment.PrefsHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the start-path tests share: the app's preferences, the looper clock and the next screen. */
object StartFlow {

    fun prefs(): PrefsHelper = PrefsHelper.getPrefs(RuntimeEnvironment.getApplication())

    /** A first run: nothing stored yet (the store is a process-wide singleton, so clear it). */
    fun firstRun() {
        prefs().a.edit().clear().commit()
    }

    fun idle(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** The activity [from] started, checked against [expected]. */
    fun next(from: Activity, expected: Class<out Activity>): Intent {
        val intent = shadowOf(from).nextStartedActivity
        org.junit.Assert.assertNotNull("nothing started from " + from.javaClass.simpleName, intent)
        org.junit.Assert.assertEquals(expected.name, intent.component!!.className)
        return intent
    }

    /** Opens the screen an intent names, as the system would. */
    fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
