package com.example.qrcodegeneratorscanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import servers.Servers
import java.io.File
import java.time.Duration

/**
 * Starts the app in Robolectric as a device would: the Application class named in the manifest,
 * then the manifest's MAIN/LAUNCHER activity. The three local servers of stubs/servers run for it,
 * and the app is signed with the certificate their template bundles are encrypted for. Each screen's own flow runs (the main looper is
 * idled a second at a time through its delays); every activity that opens is printed and its
 * screen saved to target/screens/ as a PNG. The run ends when a screen waits for the user.
 *
 * Not part of the normal test run (the name matches no test pattern). Run it with
 * `mvn -B test -Dtest=RunApp`; add `-Drun.returningUser=true` to start as a user who has already
 * chosen a language (the splash then goes to Home).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class RunApp {

    @Test
    fun run() {
        Servers.start()
        val app = RuntimeEnvironment.getApplication()
        println("Application: " + app.javaClass.name)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature(Servers.signingCertificate()))
        if (System.getProperty("run.returningUser").toBoolean()) {
            app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("languageSelectedFromStart", true).putBoolean("new_user", false).commit()
            println("Returning user: language chosen before")
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        checkNotNull(intent) { "The manifest declares no MAIN/LAUNCHER activity" }
        val screens = File("target/screens")
        screens.deleteRecursively()
        screens.mkdirs()
        var previous: ActivityController<out Activity>? = null
        var count = 0
        while (intent != null && count < MAX_SCREENS) {
            val name = intent.component!!.className
            count++
            println("Activity $count: $name")
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
            // The screen it came from is closed as a device would once it has finished itself.
            val before = previous
            if (before != null && before.get().isFinishing) {
                before.pause().stop().destroy()
            }
            previous = controller
            shadowOf(Looper.getMainLooper()).idle()
            screenshot(controller.get(), File(screens, String.format("%02d-%s.png", count, name.substringAfterLast('.'))))
            intent = null
            var second = 0
            while (intent == null && second < WAIT_SECONDS) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                second++
                intent = nextAppActivity(app)
            }
            if (intent == null) {
                println("  waits for the user (nothing opened in $WAIT_SECONDS s)")
            }
        }
    }

    /** The next activity of this app that was started; intents for other apps are only printed. */
    private fun nextAppActivity(context: Context): Intent? {
        while (true) {
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
            val component = started.component
                ?: context.packageManager.resolveActivity(started, 0)?.activityInfo?.let {
                    android.content.ComponentName(it.packageName, it.name)
                }
            if (component != null && component.packageName == context.packageName) {
                return Intent(started).setComponent(component)
            }
            println("  started outside the app: $started")
        }
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) {
            val metrics = activity.resources.displayMetrics
            view.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screen: $file")
    }

    companion object {
        const val MAX_SCREENS = 12
        const val WAIT_SECONDS = 30
    }
}
