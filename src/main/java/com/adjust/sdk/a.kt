/*
 * Passes one boolean flag to one of nine targets, chosen by an action code from 0 to 8, after
 * casting the untyped target to the type that action expects. Action 3 runs the splash screen's ad
 * flow. It may load a second native ad, then sets the interstitial interval, then either loads the
 * splash interstitial with its timers or moves to the next screen. The other actions hand the flag
 * to keyboard, torch, idle-timer or other calls. An action outside 0 to 8 does nothing, and a
 * target of the wrong type throws ClassCastException.
 */
package com.adjust.sdk

import ads.AdManager
import analytics.AdLoadCallback
import analytics.CreateQrButtonHelper
import analytics.NativeAdLoadCallback
import app.ads.AdController
import app.ads.SplashInterstitialCallback
import app.ads.TaskRunnable
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.applovin.impl.q1_2
import com.applovin.impl.sg_2
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.SplashActivity
import app.garnorex.fragment.PrefsHelper
import com.inmobi.media.M9
import com.inmobi.media.g8_2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import premium.PremiumStatus
import scan.CaptureHelper
import scan.IdleTimer
import app.dispatch.PowerStatusReceiver

/**
 * Runnable that passes a flag to one of several targets, chosen by the action.
 */

class a(@JvmField val action: Int, @JvmField val target: Any, @JvmField val flag: Boolean) :
    Runnable {
    override fun run() {
        when (action) {
            0 -> ActivityHandler.a(target as ActivityHandler, flag)
            1 -> q1_2.a.g(target as q1_2.a, flag)
            2 -> sg_2.i(target as sg_2, flag)
            3 -> {
                val activity = target as SplashActivity
                // Only a false flag requests the second language native ad; the interstitial steps
                // below run for either flag.
                if (!flag) {
                    Log.e("loadSplash", " => languge 2 Load")
                    val prefs = PrefsHelper.getPrefs(activity)!!
                    // The stored setting defaults to "1"; any other value skips the load and posts
                    // null to nativeAdKind7 instead.
                    if (prefs.a.getString("native_language_2_tp", "1").equals("1")) {
                        AdManager.getInstance()
                        val nativeAdUnitId = MyApplication.instance.nativeLanguageId2
                        AdManager.loadNativeAd(
                            activity,
                            nativeAdUnitId,
                            com.mbitqrco.qrcodegeneratorscanner.R.layout.native_ad_layout,
                            NativeAdLoadCallback(7)
                        )
                    } else {
                        CreateQrButtonHelper.getInstance().nativeAdKind7.setValue(null)
                    }
                }
                // A missing prefs object makes interval!! throw, and a non-numeric setting makes
                // toLong throw; both land in the catch, which sets 30000. In every case
                // lastShownTime is reset to now.
                try {
                    var interval: String? = null
                    val prefs = PrefsHelper.getPrefs(activity)
                    if (prefs != null) {
                        interval = prefs.a.getString("inter_all_show_sec", "30000")
                    }
                    val manager = AdController.getInstance()
                    manager.intervalMs = interval!!.toLong()
                    manager.lastShownTime = System.currentTimeMillis()
                } catch (e: Exception) {
                    val manager = AdController.getInstance()
                    manager.intervalMs = 30000L
                    manager.lastShownTime = System.currentTimeMillis()
                }
                // Any value other than "1" skips the interstitial and goes straight to the next
                // screen.
                if (PrefsHelper.getPrefs(activity).a.getString("inter_splash_tp", "1").equals("1", ignoreCase = true)) {
                    Log.e("TAG", "showSplashInterAd: call")
                    AdManager.getInstance()
                    val splashInterstitialUnitId = MyApplication.instance.interSplashId
                    val callback = AdLoadCallback(activity, 3)
                    val manager = AdController.getInstance()
                    // The load and show flags start false for this load.
                    manager.adShowing = false
                    manager.adLoaded = false
                    // So are the splash's own flags: the controller outlives an earlier splash.
                    manager.isSplashFinished = false
                    manager.shouldShowWhenLoaded = false
                    Log.e("AdLoader", " loadSplashInterstitialAds call")
                    // Premium users get callback.P() at once, with no ad load and no timers
                    // posted.
                    if (PremiumStatus.getInstance().isPremium) {
                        Log.e("AdLoader", "loadSplashInterstitialAds ==> 1")
                        Log.e("AdLoader", "loadSplashInterstitialAds ==> 2")
                        callback.P()
                    } else {
                        // For other users, a TaskRunnable in mode 0 runs after 2000 ms, a second
                        // in mode 1 runs after 20000 ms, and the load starts right away. The 20000
                        // ms runnable and its handler are stored on the manager.
                        Handler().postDelayed(TaskRunnable(manager, activity, callback, 0), 2000L)
                        Log.e("AdLoader", "loadSplashInterstitialAds ==> 7")
                        // Fallback timeout in case the ad never reports back
                        val timeoutHandler = Handler()
                        manager.timeoutHandler = timeoutHandler
                        val timeoutRunnable = TaskRunnable(manager, activity, callback, 1)
                        manager.timeoutRunnable = timeoutRunnable
                        timeoutHandler.postDelayed(timeoutRunnable, 20000L)
                        manager.loadInterstitialAd(
                            activity,
                            splashInterstitialUnitId,
                            SplashInterstitialCallback(manager, activity, callback)
                        )
                    }
                } else {
                    activity.goToNextScreen()
                }
            }
            4 -> {
                val view = target as View
                if (flag) {
                    // With a true flag, the window insets controller shows the IME when one
                    // exists. Otherwise, or with a false flag, showSoftInput is called, so the
                    // keyboard is requested in both cases.
                    val controller = ViewCompat.getWindowInsetsController(view)
                    if (controller != null) {
                        controller.show(WindowInsetsCompat.Type.ime())
                        return
                    }
                }
                ContextCompat.getSystemService(view.context, InputMethodManager::class.java)!!
                    .showSoftInput(view, 1)
            }
            5 -> (target as CaptureHelper).barcodeView.setTorch(flag)
            6 -> {
                // The receiver's owner must be an IdleTimer, or the cast throws.
                val timer = (target as PowerStatusReceiver).owner as IdleTimer
                timer.timeoutEnabled = flag
                // Pending callbacks are cleared only while the timer is active. timeoutTask is
                // then re-posted for 300000 ms (five minutes) only if timeouts are now enabled, so
                // each change restarts the full wait.
                if (timer.active) {
                    timer.handler.removeCallbacksAndMessages(null)
                    if (timer.timeoutEnabled) {
                        timer.handler.postDelayed(timer.timeoutTask, 300000L)
                    }
                }
            }
            7 -> M9.a(target as Context, flag)
            8 -> g8_2.x(target as g8_2, flag)
        }
    }

    /**
     * Fixes the action at 3, the splash flow.
     */
    constructor(source: SplashActivity, flag: Boolean) : this(3, source, flag)
}
