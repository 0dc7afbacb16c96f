/*
 * Routes ad callbacks by kind, which picks both the branch in each override and the type the
 * target is cast to. Kind 0 keeps a loaded ad holder on MyApplication, and kind 2 hides
 * HomeActivity's banner when loading fails. Kind 4 puts a rewarded ad on the CreateQrButtonHelper
 * singleton, and P runs a lambda for kind 1 or moves SplashActivity on for kind 3. Unmatched kinds
 * do nothing.
 */
package analytics

import android.util.Log
import android.view.View
import android.widget.Toast
import app.holders.AdHolder
import app.binding.ActivityHomeBinding
import com.bumptech.glide.d_2
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.SplashActivity
import com.example.qrcodegeneratorscanner.activity.onboarding_phase_7.OnBoardingActivityPhase7
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * A target of the wrong type for its kind throws ClassCastException only when that branch runs,
 * not at construction.
 */
class AdLoadCallback(val target: Any, val kind: Int) : d_2() {

    override fun L(ad: AdHolder) {
        when (kind) {
            0 -> {
                (target as MyApplication).interstitialAdWrapper = ad
                Log.e("QR Code Generator &amp; Scanner", "showInterAd ==> not loaded");
            }
        }
    }

    override fun I(adError: LoadAdError?) {
        when (kind) {
            2 -> {
                Log.e("loadBanner0", "onAdFailedToLoad ==>")
                (((target as HomeActivity).binding as ActivityHomeBinding)).banerView.visibility =
                    View.GONE
            }

            3 -> {
                // Kind 3 only logs on failure; SplashActivity moves on only through P.
                Log.e("loadSplash", "fail")
            }
        }
    }

    override fun K() {
        when (kind) {
            2 -> {
                Log.e("loadBanner0", "onAdLoaded ==>")
            }
        }
    }

    override fun G() {
        when (kind) {
            2 -> {
                Log.e("loadBanner0", "onAdClicked ==>")
            }
        }
    }

    override fun R(ad: RewardedAd) {
        when (kind) {
            4 -> {
                CreateQrButtonHelper.getInstance().rewardedAd = ad

                Toast.makeText(
                    target as OnBoardingActivityPhase7,
                    "Ads Ready",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun P() {
        when (kind) {

            1 -> {
                Log.e("QR Code Generator &amp; Scanner", "showInterAd ==> 2");

                (target as () -> Unit).invoke()
            }

            3 -> {
                val splashActivity = target as SplashActivity
                splashActivity.goToNextScreen()
            }
        }
    }
}
