/*
 * Runs the onboarding pager. It chooses one of two OnboardingPagerAdapter modes based on a pref
 * switch, network availability and a subscription flag. While the activity is resumed it
 * auto-advances the pages every six seconds. It also preloads a rewarded ad and a native ad when
 * their pref flags allow. The selected page is published through pageLiveData, and the rewarded-ad
 * callback reads it to decide whether to keep the loaded ad. The auto-scroll runnable is posted in
 * onResume and removed in onPause.
 */
package com.example.qrcodegeneratorscanner.activity.onboarding_phase_7

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsetsController

import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2

import ads.AdManager

import analytics.CreateQrButtonHelper
import analytics.NativeAdLoadCallback

import binding.ActivityOnBoardingPhase7Binding

import com.example.qrcodegeneratorscanner.MyApplication
import com.google.android.gms.ads.rewarded.RewardedAd
import com.mbitqrco.qrcodegeneratorscanner.R

import app.ui2.OnboardingPagerAdapter

import premium.PremiumStatus

import app.ads.AdController
import app.ads.RewardedLoadCallback

import app.ui.BaseActivity

import app.garnorex.fragment.PrefsHelper

class OnBoardingActivityPhase7 : BaseActivity<ActivityOnBoardingPhase7Binding>() {
    /**
     * The auto-scroll runnable dereferences this, so it must be assigned before the first tick
     * runs.
     */
    private lateinit var pager: ViewPager2
    /**
     * Set to true with adapter mode 1 and false with mode 2. It picks which branch the auto-scroll
     * runnable takes.
     */
    var adEnabled: Boolean = true
    private val handler = Handler(Looper.getMainLooper())
    private val autoScrollDelay: Long = 6000
    private val autoScrollEnabled: Boolean = true
    /**
     * Starts at 0 and follows the page-change callback. The rewarded-ad callback keeps the ad only
     * when this reads 2 at the moment loading finishes.
     */
    @JvmField
    val pageLiveData = MutableLiveData<Int>(0)
    private val autoScrollRunnable: Runnable = Runnable {
        var currentItem = pager.currentItem
        val adAllowed = PrefsHelper.isAdAllowed(this)

        // The ad branch needs all three conditions. Leaving page 0 clears
        // shouldStartFromFirstPage, so every later tick takes the else branch. For example, with
        // four pages the ticks go 0 to 1 in this branch, then 1 to 2 and 2 to 3 in the else
        // branch, which then stops.
        if (adEnabled && adAllowed && PaymentActivity.shouldStartFromFirstPage) {
            // Auto-scroll through all pages including ad
            val totalCount = (pager.adapter?.itemCount ?: 1)

            if (currentItem == 0) {
                // Ad screen at index 0, page 1 is slide 0
                PaymentActivity.shouldStartFromFirstPage = false
                pager.setCurrentItem(1, true) // move to first slide
            } else if (currentItem == totalCount - 1) {
                // Last page of ViewPager2, stay here
            } else {
                // At the last page this branch changes nothing but still falls through to the
                // repost, so ticks keep being queued. The else branch returns instead and ends the
                // loop.
                pager.setCurrentItem(currentItem + 1, true)
            }

        } else {
            // No ad, scroll through onboarding slides only
            val totalCount = (pager.adapter?.itemCount ?: 1)

            // Returning skips the repost, so auto-scroll stops until the next onResume posts the
            // runnable again.
            if (currentItem == totalCount - 1) {
                // Last page reached, stop auto-scroll
                return@Runnable
            } else {
                pager.setCurrentItem(currentItem + 1, true)
            }
        }

        // Continue the loop
        handler.postDelayed(autoScrollRunnable, autoScrollDelay)
    }

    override fun createBinding(): androidx.viewbinding.ViewBinding = ActivityOnBoardingPhase7Binding.inflate(layoutInflater)

    @SuppressLint("UseKtx")
    override fun initData() {
        // Hide the navigation bar
        val decorView = window.decorView
        // Hides the navigation bar with sticky immersive mode, so it comes back only on a swipe
        // and then hides again.
        val uiOptions =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = uiOptions

        // API 30 and newer use the insets controller to request dark status bar icons. Older
        // versions OR the light-status-bar flag into the current flags, so the hide-navigation
        // flags set above are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.let {
                it.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        enableEdgeToEdge()

        pager = findViewById(R.id.viewPager)

        run {
            // The flag is on unless the pref equals "0"; a missing key defaults to "1", which
            // counts as on.
            val nativeFullscreenOnboardingEnabled =
                !PrefsHelper.getPrefs(this).a.getString("native_onboarding_fullscreen_on_off", "1")
                    .equals("0")
            // Mode 1 is chosen only when the flag is on, the network is available and
            // "pixpoz_sub_active" is "0" (its default). Any other combination gives mode 2.
            if (nativeFullscreenOnboardingEnabled && MyApplication.isNetworkAvailable(this)
                && PrefsHelper.getPrefs(this)?.a?.getString("pixpoz_sub_active", "0") == "0"
            ) {
                binding.viewPager.apply {
                    adapter = OnboardingPagerAdapter(this@OnBoardingActivityPhase7, 1)
                }
                adEnabled = true
            } else {
                binding.viewPager.apply {
                    adapter =
                        OnboardingPagerAdapter(this@OnBoardingActivityPhase7, 2)
                }
                adEnabled = false
            }
        }

        // Pushes each selected position into pageLiveData. The rewarded-ad callback below depends
        // on this value.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageLiveData.value = position
            }
        })

        // The rewarded ad is requested only when "reward_gif_tp" is "1" (the default). Otherwise
        // any stored rewarded ad is cleared.
        if (PrefsHelper.getPrefs(this).a.getString("reward_gif_tp", "1").equals("1")) {
            val rewardGiftId = CreateQrButtonHelper.getInstance().rewardGiftId
            // Checks the current page when the load finishes. On page 2 the loaded ad is stored;
            // on any other page null is stored, even if an ad loaded.
            val onRewardedAdLoaded = { rewardedAd: RewardedAd? ->
                CreateQrButtonHelper.getInstance().rewardedAd =
                    if (pageLiveData.value == 2) rewardedAd else null
            }
            val rewardedAdLoader = AdController.getInstance()
            // Skip loading the rewarded ad for premium users
            if (!PremiumStatus.getInstance().isPremium) {
                // Sets the unit id on the shared AdController before the load that uses the same
                // id.
                rewardedAdLoader.rewardedAdUnitId = rewardGiftId
                if (!PremiumStatus.getInstance().isPremium) {
                    RewardedAd.load(
                        this,
                        rewardGiftId,
                        rewardedAdLoader.buildAdRequest(),
                        RewardedLoadCallback(rewardedAdLoader, onRewardedAdLoaded, this)
                    )
                }
            }
        } else
            CreateQrButtonHelper.getInstance().rewardedAd = null

        // The native ad is requested only when "native_gift" is "1" (the default). It uses the
        // native gift unit id and the native_ad_layout resource.
        if (PrefsHelper.getPrefs(this).a.getString("native_gift", "1").equals("1")) {
            AdManager.loadNativeAd(
                this,
                CreateQrButtonHelper.getInstance().nativeGiftId,
                R.layout.native_ad_layout,
                NativeAdLoadCallback(9))
        } else
            CreateQrButtonHelper.getInstance().rewardedAd = null
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity.
        finishAffinity()
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending tick so pages never change while the activity is not in the
        // foreground.
        handler.removeCallbacks(autoScrollRunnable)
    }

    override fun onResume() {
        super.onResume()
        if (autoScrollEnabled) {
            // Paired with the removal in onPause, each resume queues one fresh tick, which fires a
            // full six seconds later.
            handler.postDelayed(autoScrollRunnable, autoScrollDelay)
        }
    }

}
