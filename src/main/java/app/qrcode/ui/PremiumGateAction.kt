/*
 * Runs Wi-Fi screen actions as a plain callback. The reward ad request is given a new instance
 * with caseId 2 as its completion callback, so the 100 ms delayed follow-up runs only after a
 * reward ad was requested.
 */
package app.qrcode.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * Actions for the Wi-Fi create screen, selected by [caseId]: the premium popup gate,
 * a delayed follow-up after a reward ad, and the reward ad request.
 */
class PremiumGateAction(
    private val host: WifiFragment,
    private val caseId: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0, 1 -> {
                val premiumFlag = app.garnorex.fragment.PrefsHelper.getPrefs(host.requireContext()).a.getString(
                    "flow_show_premium_popup", "0",
                )
                // The popup appears only when the stored flag is "1", in any letter case, and the
                // user is not premium; a missing key reads as "0" and opens the editor directly.
                if (premiumFlag.equals("1", ignoreCase = true) && !MyApplication.isPremium) {
                    WifiFragment.showInfoDialog(host)
                } else {
                    host.openEditor()
                }
            }
            2 -> Handler(Looper.getMainLooper()).postDelayed(
                androidx.activity.d_2(host, 23),
                100L,
            )
            else -> {
                // With no network the ad is never requested, so the caseId 2 follow-up never runs.
                if (!MyApplication.isNetworkAvailable(host.requireContext())) {
                    Toast.makeText(
                        host.requireActivity(),
                        host.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT,
                    ).show()
                } else {
                    MyApplication.instance.showRewardAd(
                        host.requireContext(),
                        PremiumGateAction(host, 2),
                    )
                }
            }
        }
    }
}
