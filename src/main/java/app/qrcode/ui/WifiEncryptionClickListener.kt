/*
 * Dispatches clicks on the Wi-Fi QR screen to a WifiFragment according to option. Options 1 and 3
 * switch between the None and WPA2 rows, passing the chosen container and radio button first and
 * the other pair after. Options 2 and 4 do the same for the WEP and Raw buttons, with the
 * remaining buttons following. Saving always goes through validateAndSave.
 */
package app.qrcode.ui

import android.view.View
import android.widget.Toast
import com.mbitqrco.qrcodegeneratorscanner.R

class WifiEncryptionClickListener(private val fragment: WifiFragment, private val option: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val b = fragment
        when (option) {
            0 -> {
                // A connection is required before saving, both here and in the default branch.
                if (b.networkUtils.connected) {
                    b.validateAndSave()
                } else {
                    // When offline, only a short toast is shown and nothing is saved.
                    Toast.makeText(b.requireContext(), b.getString(R.string.message_please_check_your_internet_connection), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            1 -> {
                b.selectSecurityOption(
                    b.binding.clNone,
                    b.binding.rbNone,
                    b.binding.clWPA2,
                    b.binding.rbWPA2
                )
            }

            2 -> {
                b.selectSecurityButton(
                    b.binding.btnWEP,
                    b.binding.btnNone,
                    b.binding.btnRaw,
                    b.binding.btnWAPWAP2
                )
            }

            3 -> {
                b.selectSecurityOption(
                    b.binding.clWPA2,
                    b.binding.rbWPA2,
                    b.binding.clNone,
                    b.binding.rbNone
                )
            }

            4 -> {
                b.selectSecurityButton(
                    b.binding.btnRaw,
                    b.binding.btnNone,
                    b.binding.btnWEP,
                    b.binding.btnWAPWAP2
                )
            }

            5 -> {

                // Options 5 and 6 save without any connectivity check, unlike option 0 and the
                // default branch.
                b.validateAndSave()

            }

            6->{
                b.validateAndSave()
            }
            else -> {
                if (b.networkUtils.connected) {
                    b.validateAndSave()
                } else {
                    Toast.makeText(b.requireContext(), b.getString(R.string.message_please_check_your_internet_connection), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }
}
