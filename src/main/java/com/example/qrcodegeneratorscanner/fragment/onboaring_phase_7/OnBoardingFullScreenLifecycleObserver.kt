package com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.example.qrcodegeneratorscanner.MyApplication

/** Starts observing the full-screen native ad once the fragment resumes, unless a load is already running. */
class OnBoardingFullScreenLifecycleObserver(private val fragment: OnBoardingFullScreenFragment) : LifecycleEventObserver {
    private var observingOffline = false

    /**
     * Acts only on events whose target state is RESUMED or DESTROYED. Every other lifecycle event
     * passes through with no effect.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event.targetState == Lifecycle.State.RESUMED) {
            if (!fragment.loaded) {
                Log.d("tutorialNative4", "onStateChanged: RESUMED loadNativeAd fullSCRNative")
                val connectivityManager =
                    fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // With a connection, loaded is set before observing, so later resumes log a
                // warning instead. Offline, it observes once when enabled, and loaded stays false
                // so the next resume checks again.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    Log.d("tutorialNative4", "onStateChanged: if")
                    fragment.loaded = true
                    // Index 0 goes to OnboardingStateObserver here, while the Ad variant passes 1.
                    if (!observingOffline) MyApplication.instance.nativeAdKind4.observe(
                        fragment,
                        OnboardingStateObserver(fragment, 0)
                    )
                } else if (fragment.enabled && !observingOffline) {
                    Log.d("tutorialNative4", "onStateChanged: else")
                    observingOffline = true
                    MyApplication.instance.nativeAdKind4.observe(
                        fragment,
                        OnboardingStateObserver(fragment, 0)
                    )
                }
            } else {
                Log.w("tutorialNative4", "onStateChanged: NativeAdisLoading....")
            }
        } else if (event.targetState == Lifecycle.State.DESTROYED) {
            Log.d("tutorialNative4", "onStateChanged: DESTROYED")
            // Detaching on destroy stops this observer from keeping a reference to the finished
            // fragment.
            fragment.lifecycle.removeObserver(this)
        }
    }

}
