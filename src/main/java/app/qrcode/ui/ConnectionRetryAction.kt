/*
 * Serves as a no-argument callback for PdfCreateQrFragment, with the behaviour picked by index.
 * Index 1 waits 100 ms on the main looper and then calls generatePdfQr. Any other index first
 * checks the network and shows a toast when it is down. When the network is up, it asks
 * CreateQrButtonHelper to show a reward ad and passes a new index-1 action as the callback.
 */
package app.qrcode.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import analytics.CreateQrButtonHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R

class ConnectionRetryAction(private val owner: PdfCreateQrFragment, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        when (index) {
            1 -> {
                // Posted to the main looper 100 ms later, so generatePdfQr always runs on the UI
                // thread.
                Handler(Looper.getMainLooper()).postDelayed({ owner.generatePdfQr() }, 100)

            }

            else -> {
                CreateQrButtonHelper.getInstance()
                // When there is no connection the flow ends at the toast, and no retry is
                // scheduled.
                if (!MyApplication.isNetworkAvailable(owner.requireContext())) {
                    Toast.makeText(
                        owner.requireActivity(),
                        owner.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    CreateQrButtonHelper.getInstance()
                        .showRewardAd(
                            owner.requireContext(),
                            ConnectionRetryAction(
                                owner,
                                1
                            )
                        )
                }
            }
        }
    }
}
