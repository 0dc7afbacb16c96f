package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Written from its caller, StartScreenClickListener: the intro whose start and skip buttons both
 * end in openPremiumAfterIntro.
 */
class StartScreenActivity : AppCompatActivity() {

    /** Opens the premium screen as the first-launch offer ("isfirst" "0", from onboarding) and closes the intro. */
    fun openPremiumAfterIntro() {
        startActivity(
            Intent(this, PremiumActivity::class.java)
                .putExtra("isfirst", "0").putExtra("fromWhere", "onboarding")
        )
        finish()
    }
}
