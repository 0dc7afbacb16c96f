package app.qrcode.ui

import android.widget.Toast
import analytics.CreateQrButtonHelper
import com.example.qrcodegeneratorscanner.MyApplication
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R

/**
 * The image gallery form's premium gate, as CheckPremiumAction is the coupon form's. Mode 0 checks
 * the popup flag, mode 1 uploads after a reward ad, any other mode shows the reward ad and then
 * runs mode 1.
 */
class ImageDialogCallback(
    private val fragment: ImageCreateQrFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Only "1", in any case, shows the premium dialog to a non-premium user.
                val shouldShow = PrefsHelper.getPrefs(fragment.requireContext()).a
                    .getString("flow_show_premium_popup", "0").equals("1", true)
                if (shouldShow && !MyApplication.isPremium) {
                    fragment.showConfirmDialog()
                } else {
                    fragment.submit()
                }
            }
            1 -> {
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    fragment.submit()
                }, 100)
            }
            else -> {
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
                    ImageDialogCallback(fragment, 1)
                )
            }
        }
    }
}
