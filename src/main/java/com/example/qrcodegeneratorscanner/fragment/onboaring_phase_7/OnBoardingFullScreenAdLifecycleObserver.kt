package com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.example.qrcodegeneratorscanner.MyApplication

/** Starts observing the full-screen native ad once the fragment resumes, unless a load is already running. */
class OnBoardingFullScreenAdLifecycleObserver(private val fragment: OnBoardingFullScreenAdFragment) : LifecycleEventObserver {
    private var observingOffline = false

    /**
     * Mirrors OnBoardingFullScreenLifecycleObserver but drives onBoardingFullScreenAdNativeAd.
     * Only RESUMED and DESTROYED target states are handled.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event.targetState == Lifecycle.State.RESUMED) {
            if (!fragment.loaded) {
                Log.d("tutorialNative4", "onStateChanged: RESUMED loadNativeAd fullSCRNative")
                val connectivityManager =
                    fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // A connected network marks loaded first, so repeated resumes skip this block.
                // When offline, observing happens once if enabled, and loaded is left false so a
                // later resume retries.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    Log.d("tutorialNative4", "onStateChanged: if")
                    fragment.loaded = true
                    if (!observingOffline) MyApplication.instance.nativeAdKind10.observe(
                        fragment,
                        OnboardingStateObserver(fragment, 1)
                    )
                } else if (fragment.enabled && !observingOffline) {
                    Log.d("tutorialNative4", "onStateChanged: else")
                    observingOffline = true
                    MyApplication.instance.nativeAdKind10.observe(
                        fragment,
                        OnboardingStateObserver(fragment, 1)
                    )
                }
            } else {
                Log.w("tutorialNative4", "onStateChanged: NativeAdisLoading....")
            }
        } else if (event.targetState == Lifecycle.State.DESTROYED) {
            Log.d("tutorialNative4", "onStateChanged: DESTROYED")
            // Removing itself at DESTROYED drops the observer's hold on the fragment.
            fragment.lifecycle.removeObserver(this)
        }
    }

}
