/*
 * Runs one deferred action for an adapter row, with the branch picked by kind. Kind 1 first checks
 * the network. When online, it asks the shared CreateQrButtonHelper to show a reward ad and passes
 * a fresh kind-0 action for the same owner and position as the continuation. Kind 0 records the
 * row's image under pref_key_watch_bundle_particle_ads, clears the row's premium flag, applies the
 * eye style for that position and refreshes the whole adapter. Any other kind opens a
 * ConfirmDialog for a HistoryAdapter row, with an ItemIndexCallback of kind 0.
 */
package app.ui2

import android.widget.Toast
import analytics.CreateQrButtonHelper
import app.garnorex.fragment.EyePatternFragment
import app.garnorex.fragment.PrefsHelper
import app.ui.BaseBindingAdapter
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.ConfirmDialog
import p4.ErrorReporter

/**
 * Action run for one item of an adapter; [kind] selects the branch:
 * 0 unlocks a pattern, 1 checks the network and hands the unlock action
 * to the ad helper, any other value opens a dialog for a history item.
 */
internal class CategoryUnlockAction(
    val owner: BaseBindingAdapter,
    val position: Int,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val adapter = this.owner
        val position = this.position

        when (kind) {
            0 -> {
                // The owner is cast to the adapter type that each kind expects, so passing the
                // wrong adapter for a kind throws ClassCastException here.
                val pa = adapter as EyePatternAdapter
                val context = pa.garnoRexActivity
                val mainActivity = pa.eyePatternClickListener
                val list = pa.list
                // The row's image value, as text, is the token stored. An empty stored value gets
                // it alone; otherwise it is appended after a '?'. For example, stored "3" and
                // image 7 become "3?7".
                var IdToSharedPreference = list.get(position).image.toString()
                val strPre = PrefsHelper.getPrefs(context)?.a?.getString("pref_key_watch_bundle_particle_ads", "")
                if (strPre != "") {
                    IdToSharedPreference = "$strPre?$IdToSharedPreference"
                }
                PrefsHelper.getPrefs(context)?.e("pref_key_watch_bundle_particle_ads", IdToSharedPreference)
                // The flag is cleared before notifyDataSetChanged so that the rebind shows the row
                // as unlocked.
                list.get(position).isPremium = false
                (mainActivity as EyePatternFragment).applyEyeStyle(position)
                adapter.notifyDataSetChanged()
            }

            1 -> {
                CreateQrButtonHelper.getInstance()

                val pa0 = adapter as EyePatternAdapter

                if (!MyApplication.isNetworkAvailable(pa0.context)) {
                    Toast.makeText(
                        pa0.context,
                        pa0.context.getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT,
                    ).show()
                } else {
                    try {
                        // The kind-0 action built here is what the helper receives. Kind 0 casts
                        // owner again, so owner must stay an EyePatternAdapter.
                        CreateQrButtonHelper.getInstance().showRewardAd(
                            pa0.context,
                            CategoryUnlockAction(owner, position, 0),
                        )
                    } catch (e: Exception) {
                        // Any exception thrown while starting the ad ends here and does not
                        // propagate. The user sees a retry toast, and the error is printed and
                        // sent to ErrorReporter.
                        Toast.makeText(
                            pa0.context,
                            pa0.context.getString(R.string.message_please_try_again),
                            Toast.LENGTH_SHORT,
                        ).show()
                        e.printStackTrace()
                        ErrorReporter.logMessage(
                            Unit,
                            "kotlin.Unit",
                            "message",
                            "QR Code Generator &amp; Scanner",
                            "kotlin.Unit",
                        )
                    }
                }
            }

            else -> {
                val historyAdapter = adapter as HistoryAdapter
                ConfirmDialog(
                    historyAdapter.context,
                    position,
                    ItemIndexCallback(historyAdapter, 0),
                    0,
                ).show()
            }
        }
    }
}
