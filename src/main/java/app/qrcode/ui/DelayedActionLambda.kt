/*
 * Runs one of three deferred actions for a ResumeQrFragment, chosen by actionType, when invoked as
 * a no-argument function. Type 0 opens the premium dialog or the editor for the payload, type 1
 * posts a TaskRunnable to the main thread, and any other value shows a reward ad carrying a type-1
 * instance of this class.
 */
package app.qrcode.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import analytics.CreateQrButtonHelper
import app.ui2.TaskRunnable
import com.example.qrcodegeneratorscanner.MyApplication
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R

class DelayedActionLambda(
	private val host: ResumeQrFragment,
	private val payload: String,
	private val actionType: Int
) : Function0<Unit> {

	override fun invoke() {
		when (actionType) {
			0 -> {
				val prefs = PrefsHelper.getPrefs(host.requireContext())
				// The default "0" applies when the flag is unset, so the editor opens unless the
				// stored value is "1" in any letter case.
				val shouldShowPremium = prefs.a.getString(
					"flow_show_premium_popup",
					"0"
				).equals("1", ignoreCase = true)
				if (shouldShowPremium && !MyApplication.isPremium) {
					host.showPremiumDialog(payload)
				} else {
					ResumeQrFragment.startEditWithUrl(host, payload)
				}
			}

			1 -> {
				Handler(Looper.getMainLooper()).postDelayed(
					TaskRunnable(6, host, payload),
					100,
				)
			}

			else -> {
				CreateQrButtonHelper.getInstance()
				if (!MyApplication.isNetworkAvailable(host.requireContext())
				) {
					Toast.makeText(
						host.requireActivity(),
						host.getString(R.string.please_check_your_internet_connection),
						Toast.LENGTH_SHORT
					).show()
				} else {
					// The callback is a type-1 instance, so invoking it runs the main-thread post
					// branch above.
					CreateQrButtonHelper.getInstance().showRewardAd(
						host.requireContext(),
						DelayedActionLambda(host, payload, 1)
					)
				}
			}
		}
	}
}
