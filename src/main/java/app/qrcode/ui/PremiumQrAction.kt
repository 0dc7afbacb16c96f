/*
 * Routes edit and generate requests from the Facebook QR screen through an optional premium popup
 * or a reward ad, chosen by `mode`. Modes 0 and 1 check the premium-popup flag and either show a
 * dialog or act at once. Mode 3 shows a reward ad whose callback is a new instance in mode 4, and
 * any unlisted mode shows one that calls back in mode 2. Modes 2 and 4 run after the ad, on the
 * main looper after 100 ms.
 */
package app.qrcode.ui

import analytics.CreateQrButtonHelper
import android.widget.Toast
import com.example.qrcodegeneratorscanner.MyApplication
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R

class PremiumQrAction(
    private val fragment: FacebookCreateQrFragment,
    private val qrText: String,
    private val mode: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                // edit QR
                val p = PrefsHelper.getPrefs(fragment.requireContext())
                // Only the string "1" (case ignored) enables the popup; the default "0" and any
                // other value skip it.
                val shouldShowPremium = p.a.getString("flow_show_premium_popup", "0").equals("1", true)
                if (shouldShowPremium && !MyApplication.isPremium) {
                    FacebookCreateQrFragment.showAlertDialog(fragment, qrText)
                } else {
                    FacebookCreateQrFragment.openGarnoRex(fragment, qrText)
                }
            }
            1 -> {
                // generate QR
                val p = PrefsHelper.getPrefs(fragment.requireContext())
                val shouldShowPremium = p.a.getString("flow_show_premium_popup", "0").equals("1", true)
                val activity = MyApplication.createQrActivity
                // Generating skips the confirm dialog when no `CreateQrActivity` is registered or
                // when it reports `fromReward`, so a user returning from a reward ad goes straight
                // to `generateQr`.
                if (shouldShowPremium && !MyApplication.isPremium && activity != null && !activity.fromReward) {
                    FacebookCreateQrFragment.showConfirmDialog(fragment, qrText)
                } else {
                    fragment.generateQr(qrText)
                }
            }
            2 -> {
                // edit after ad
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    FacebookCreateQrFragment.openGarnoRex(fragment, qrText)
                }, 100)
            }
            3 -> {
                // show ad then generate
                CreateQrButtonHelper.getInstance()
                // With no network the ad step stops at a toast, so neither the ad nor the generate
                // step runs.
                if (!MyApplication.isNetworkAvailable(fragment.requireContext())) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        fragment.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                CreateQrButtonHelper.getInstance().showRewardAd(
                    fragment.requireContext(),
                    PremiumQrAction(fragment, qrText, 4)
                )
            }
            4 -> {
                // generate after ad
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    fragment.generateQr(qrText)
                }, 100)
            }
            else -> {
                // show ad then edit
                CreateQrButtonHelper.getInstance()
                if (!MyApplication.isNetworkAvailable(fragment.requireContext())) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        fragment.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                CreateQrButtonHelper.getInstance().showRewardAd(
                    fragment.requireContext(),
                    PremiumQrAction(fragment, qrText, 2)
                )
            }
        }
    }
}
