/*
 * Runs a rewarded-ad step for PptxCreateQrFragment. Mode 1 posts d_2(owner, 20) to the main looper
 * after 100 ms. Any other mode shows a toast if no network is available; otherwise it calls
 * showRewardAd and passes a new mode-1 instance as the callback.
 */
package app.qrcode.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.d_2
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R

class InternetRetryAction(
    private val owner: PptxCreateQrFragment,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (mode) {
            1 -> { Handler(Looper.getMainLooper()).postDelayed(d_2(owner, 20), 100L) }
            else -> {
                MyApplication.instance
                if (!MyApplication.isNetworkAvailable(owner.requireContext())) { Toast.makeText(owner.requireActivity(), owner.getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show() } else { MyApplication.instance.showRewardAd(owner.requireContext(), InternetRetryAction(owner, 1)) }
            }
        }
    }
}
