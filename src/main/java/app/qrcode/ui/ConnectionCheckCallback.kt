/*
 * Decides what runs when the rewarded-ad flow on the image-QR screen is invoked, with kind
 * choosing the step. Any kind other than 1 checks the network and either warns the user or asks
 * the helper to show the ad, passing a new kind-1 callback.
 */
package app.qrcode.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import analytics.CreateQrButtonHelper

class ConnectionCheckCallback(private val owner: ImageCreateQrFragment, private val kind: Int) : () -> Unit {
    fun checkConnection() {
        when (kind) {
            1 -> {
                val handler = Handler(Looper.getMainLooper())
                // Kind 1 only posts a task to the main looper with a 100 ms delay, so the task
                // runs on the UI thread after that delay.
                handler.postDelayed(androidx.activity.d_2(owner, 19), 100L)
            }
            else -> {
                CreateQrButtonHelper.getInstance()
                val ctx = owner.requireContext()
                if (!MyApplication.isNetworkAvailable(ctx)) {
                    Toast.makeText(
                        owner.requireActivity(),
                        owner.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val instance2 = CreateQrButtonHelper.getInstance()
                    val ctx2 = owner.requireContext()
                    instance2.showRewardAd(ctx2, ConnectionCheckCallback(owner, 1))
                }
            }
        }
    }

    override fun invoke() {
        checkConnection()
    }
}
