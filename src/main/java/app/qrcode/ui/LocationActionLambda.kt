/*
 * Runs one fragment action picked by the action code: 0 may show the create dialog instead of
 * opening GarnoRex, 1 opens it at once, 2 opens it after 100 ms on the main thread, and any other
 * code checks the network and then hands a code-2 copy of itself to showRewardAd.
 */
package app.qrcode.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.example.qrcodegeneratorscanner.MyApplication
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R

class LocationActionLambda(private val fragment: PetIdTagCreateFragment, private val value: String, private val action: Int) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
            // The dialog replaces opening only when this value reads "1" in any letter case and
            // the user is not premium; a missing key defaults to "0", so opening goes ahead.
            val flag = PrefsHelper.getPrefs(fragment.requireContext()).a.getString("flow_show_premium_popup", "0")
            if ("1".equals(flag, ignoreCase = true)) {
                if (!(MyApplication.isPremium)) {
                    fragment.showCreateQrDialog(value)
                    return
                }
            }

            fragment.openGarnoRex(value)
        }
        1 -> {
            fragment.openGarnoRex(value)
        }
        2 -> {
            Handler(Looper.getMainLooper()).postDelayed({ fragment.openGarnoRex(value) }, 100L)
        }
        else -> {
            val b = MyApplication.instance
            if (!(MyApplication.isNetworkAvailable(fragment.requireContext()))) {
                Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show()
                return
            }else{
                b.showRewardAd(fragment.requireContext(), LocationActionLambda(fragment, value,2))
            }
        }
    }
    }
}
