/*
 * Runs one of two steps of a rewarded-ad flow on the resume screen, chosen by caseCode. Any
 * non-zero case checks the network and either shows a toast or asks the application to show a
 * reward ad, passing it a new case-0 instance. Case 0 posts work to the main looper after a 100 ms
 * delay.
 */
package app.qrcode.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.d_2
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R

class InternetCheckAction(
    private val fragment: ResumeQrFragment,
    private val caseCode: Int
) : () -> Unit {
    override fun invoke() {
        when (caseCode) {
            0 -> {
                Handler(Looper.getMainLooper()).postDelayed(d_2(fragment, 22), 100L)
            }

            else -> {
                MyApplication.instance
                if (!MyApplication.isNetworkAvailable(fragment.requireContext())) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        fragment.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    MyApplication.instance.showRewardAd(
                        fragment.requireContext(),
                        InternetCheckAction(fragment, 0)
                    )
                }
            }
        }
    }
}
