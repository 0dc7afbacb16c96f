package com.example.qrcodegeneratorscanner.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.garnorex.fragment.PrefsHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.onboarding_phase_7.OnBoardingActivityPhase7
import com.mbitqrco.qrcodegeneratorscanner.R
import org.robolectric.Robolectric
import premium.PremiumStatus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the start-path tests share: the app's preferences, the looper clock and the next screen. */
object StartFlow {

    fun prefs(): PrefsHelper = PrefsHelper.getPrefs(RuntimeEnvironment.getApplication())

    /** A first run: nothing stored yet (the store and the chosen categories are process-wide, so clear them). */
    fun firstRun() {
        prefs().a.edit().clear().commit()
        MyApplication.recentList.clear()
        BillingClient.setTestPurchase(null)
        MyApplication.isPremium = false
        PremiumStatus.getInstance().isPremium = false
        forgetFileProviderRoots()
    }

    /**
     * FileProvider keeps each authority's directories in a process-wide cache, filled by the first
     * test that shares a file; every test has its own app directories, so they are forgotten.
     */
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    fun idle(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /**
     * Launches the splash. After 5 s it asks for the interstitial, whose load fails at once (no fill),
     * and moves on: a second later the next screen has been started.
     */
    fun splash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(6)
        return splash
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

    /** The three onboarding pages as a user takes them: Next, "create QR" and Next, then [chips] and Continue. */
    fun onboard(onboarding: OnBoardingActivityPhase7, vararg chips: Int): Fragment {
        click(page(onboarding, 0), R.id.btnContinue)
        click(page(onboarding, 1), R.id.btnCreateQr)
        click(page(onboarding, 1), R.id.btnContinue)
        val categories = page(onboarding, 2).childFragmentManager.fragments.single()
        chips.forEach { click(categories, it) }
        click(categories, R.id.btnContinue)
        return categories
    }

    /** The pager's fragment at [position] (FragmentStateAdapter tags them "f" + item id). */
    private fun page(activity: OnBoardingActivityPhase7, position: Int): Fragment {
        idle(0)
        return activity.supportFragmentManager.findFragmentByTag("f$position")!!
    }

    private fun click(fragment: Fragment, id: Int) {
        fragment.requireView().findViewById<View>(id).performClick()
        idle(0)
    }

    /** Home's settings button, and the settings screen it starts. */
    fun settings(home: HomeActivity): SettingActivity {
        home.findViewById<View>(R.id.ivSettings).performClick()
        return open(SettingActivity::class.java, next(home, SettingActivity::class.java))
    }

    /** Home's premium button → weekly plan → Continue, with a test purchase of it; returns the Home the plan screen opens, premium. */
    fun buyPremium(home: HomeActivity): HomeActivity {
        home.findViewById<View>(R.id.ivPremium).performClick()
        val premium = open(PremiumActivity::class.java, next(home, PremiumActivity::class.java))
        idle(1)
        BillingClient.setTestPurchase(Purchase(
            """{"orderId":"GPA.1","productId":"qrco.week1","purchaseTime":1700000000000,"purchaseToken":"tok","purchaseState":0,"acknowledged":false}""",
            "sig"))
        premium.findViewById<View>(R.id.cardWeekly).performClick()
        premium.findViewById<View>(R.id.btnContinue).performClick()
        idle(1)
        return open(HomeActivity::class.java, next(premium, HomeActivity::class.java))
    }
}
