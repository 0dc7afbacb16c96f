package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.ActivitySplashBinding
import app.ui.BaseActivity
import com.example.qrcodegeneratorscanner.MyApplication

/**
 * The launcher. initData starts the splash flow (androidx.activity.d_2 kind 18: splash banner and
 * first language ad, then com.adjust.sdk.a action 3 five seconds later: second language ad and the
 * splash interstitial), which ends in goToNextScreen.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /** Set by d_2 kind 18 before any load, so the splash ads are requested once per instance. */
    var isGoogleNativeLoaded = false

    val mainHandler = Handler(Looper.getMainLooper())

    override fun createBinding(): ViewBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // PurchaseUpdateListener reaches this screen through the application to show the ad
        // container once billing reports no subscription.
        MyApplication.instance.splashActivity = this
        runOnUiThread(androidx.activity.d_2(this, 18))
    }

    fun showAdContainer() {
        (binding as ActivitySplashBinding).bannerContainer.visibility = View.VISIBLE
    }

    /**
     * The language screen (lfo=1, the first-run flow) until a language has been chosen from the
     * start, then Home.
     */
    fun goToNextScreen() {
        if (ePreferences.a.getBoolean("languageSelectedFromStart", false)) {
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            startActivity(Intent(this, LanguageActivity::class.java).putExtra("lfo", "1"))
        }
        finish()
    }
}
