package com.example.qrcodegeneratorscanner.activity.onboarding_phase_7

import androidx.appcompat.app.AppCompatActivity

/**
 * Written from its one caller: OnBoardingActivityPhase7 reads and clears shouldStartFromFirstPage,
 * so its auto-scroll leaves the ad page at index 0 once, on the first pass.
 */
class PaymentActivity : AppCompatActivity() {
    companion object {
        @JvmField
        var shouldStartFromFirstPage = true
    }
}
