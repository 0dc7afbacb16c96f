/*
 * Runs one of three follow-up steps for the owning fragment, chosen by kind. Kind 0 picks between
 * a link dialog and the edit screen. Kind 1 schedules a task. Any other kind checks the network
 * first and then shows a reward ad whose callback is a kind-1 action.
 */
package app.qrcode.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.ui2.TaskRunnable
import analytics.CreateQrButtonHelper
import com.example.qrcodegeneratorscanner.MyApplication
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R

class ConnectivityRetryAction(
    private val owner: PptxCreateQrFragment,
    private val text: String,
    private val kind: Int
) : Function0<Unit> {

    /**
     * Every branch calls attempt, so kind is really acted on only there.
     */
    override fun invoke() {
        when (kind) {
            0 -> attempt()
            1 -> attempt()
            else -> attempt()
        }
    }

    private fun attempt() {
        when (kind) {
            0 -> invoke0()
            1 -> invoke1()
            else -> invoke2()
        }
    }

    private fun invoke0() {
        val pref = PrefsHelper.getPrefs(owner.requireContext())
        // Only the exact string "1" turns this on; a missing key falls back to "0", which opens
        // the edit screen.
        val flag = pref.a.getString("flow_show_premium_popup", "0") == "1"
        if (flag) {
            // The link dialog is shown only to users who are not premium.
            if (!MyApplication.isPremium) {
                PptxCreateQrFragment.showLinkDialog(owner, text)
            } else {
                PptxCreateQrFragment.openEditActivity(owner, text)
            }
        } else {
            PptxCreateQrFragment.openEditActivity(owner, text)
        }
    }

    private fun invoke1() {
        val handler = Handler(Looper.getMainLooper())
        // The task goes to the main looper with a 100 ms delay, so it runs on the UI thread.
        handler.postDelayed(
            TaskRunnable(4, owner, text),
            100L
        )
    }

    private fun invoke2() {
        CreateQrButtonHelper.getInstance()
        val context = owner.requireContext()
        val ok = MyApplication.isNetworkAvailable(context)
        if (ok) {
            // The callback is a new kind-1 action, so whenever the helper invokes it, the delayed
            // task in invoke1 runs instead of this method.
            CreateQrButtonHelper.getInstance().showRewardAd(
                owner.requireContext(),
                ConnectivityRetryAction(owner, text, 1)
            )
        } else {
            // Without a network, only this toast is shown and no ad is requested.
            Toast.makeText(
                owner.requireActivity(),
                owner.getString(R.string.please_check_your_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
