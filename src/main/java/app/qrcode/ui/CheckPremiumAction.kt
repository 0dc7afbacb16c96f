/*
 * Decides what happens when a coupon QR is being created, choosing by `mode` between a premium
 * check, a reward ad and finishing the selection. Mode 0 reads a remote-style flag from prefs and
 * either shows the coupon dialog or proceeds at once. Any mode other than 0 or 1 shows a reward ad
 * and hands it a new instance in mode 1, which then completes the selection after the ad.
 */
package app.qrcode.ui

import android.widget.Toast
import analytics.CreateQrButtonHelper
import com.example.qrcodegeneratorscanner.MyApplication
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R

class CheckPremiumAction(
    private val fragment: CouponCreateFragment,
    private val qrText: String,
    private val mode: Int
) : () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                // premium check
                val prefs = PrefsHelper.getPrefs(fragment.requireContext())
                // The flag is stored as a string defaulting to "0"; only "1" (any letter case)
                // turns the popup on, and premium users skip it regardless.
                val shouldShow = prefs.a.getString("flow_show_premium_popup", "0").equals("1", true)
                if (shouldShow && !MyApplication.isPremium) {
                    fragment.showCouponDialog(qrText)
                } else {
                    fragment.onCouponSelected(qrText)
                }
            }
            1 -> {
                // after reward ad
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    fragment.onCouponSelected(qrText)
                }, 100)
            }
            else -> {
                // show reward ad
                CreateQrButtonHelper.getInstance()
                // Without a network the ad cannot load, so the user gets a toast and nothing else
                // happens.
                if (!MyApplication.isNetworkAvailable(fragment.requireContext())) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        fragment.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                fragment.let { f ->
                    CreateQrButtonHelper.getInstance().showRewardAd(
                        f.requireContext(),
                        CheckPremiumAction(f, qrText, 1)
                    )
                }
            }
        }
    }
}
