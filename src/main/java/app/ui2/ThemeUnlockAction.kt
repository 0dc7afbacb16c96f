/*
 * Unlocks a premium theme in a TemplateAdapter row, optionally behind a reward ad. Any kind other
 * than 0 checks the network and hands a kind-0 copy of itself to
 * CreateQrButtonHelper.showRewardAd. Kind 0 marks the theme free, hides its premium badge and
 * appends the theme id to the stored unlock list. It then posts a kind-4 TaskRunnable for the same
 * row to the main looper 200 ms later.
 */
package app.ui2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import analytics.CreateQrButtonHelper
import app.binding.ItemRvTemplateBinding
import app.garnorex.fragment.PrefsHelper
import app.tasks.TaskRunnable
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import p4.ErrorReporter

internal class ThemeUnlockAction(
    val adapter: TemplateAdapter,
    val position: Int,
    val binding: androidx.viewbinding.ViewBinding,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val adapter = this.adapter

        when (kind) {
            0 -> {
                val itemBinding = binding as ItemRvTemplateBinding
                val theme = adapter.themes[position]

                // Setting "0" here matches the check in TemplateAdapter.bindItem that hides the
                // badge. Storing the id below lets later binds reach the same result from
                // preferences.
                theme.is_Preimum = "0"

                itemBinding.ivPremiumItem.setVisibility(View.GONE)

                val existingIds =
                    PrefsHelper
                        .getPrefs(adapter.context)
                        ?.a
                        ?.getString("pref_key_watch_bundle_particle_ads", "")

                // For example, stored "5" with theme id 9 becomes "5?9", and an empty stored value
                // becomes just "9".
                val updatedIds =
                    if (existingIds == "") {
                        theme.id.toString()
                    } else {
                        "$existingIds?${theme.id}"
                    }

                PrefsHelper
                    .getPrefs(adapter.context)
                    ?.e("pref_key_watch_bundle_particle_ads", updatedIds)

                // The follow-up task runs on the main thread, 200 ms after the badge is hidden and
                // the preference is written.
                Handler(Looper.getMainLooper()).postDelayed(
                    TaskRunnable(adapter, position, itemBinding, 4),
                    200,
                )
            }

            else -> {
                CreateQrButtonHelper.getInstance()

                if (!MyApplication.isNetworkAvailable(adapter.context)) {
                    Toast
                        .makeText(
                            adapter.context,
                            adapter.context.getString(R.string.please_check_your_internet_connection),
                            Toast.LENGTH_SHORT,
                        ).show()
                } else {
                    try {
                        // The kind-0 action passed here is the continuation the helper receives,
                        // and it reuses the same position and binding.
                        CreateQrButtonHelper.getInstance().showRewardAd(
                            adapter.context,
                            ThemeUnlockAction(adapter, position, binding, 0),
                        )
                    } catch (e: Exception) {
                        // An exception while starting the ad is caught here. It shows a retry
                        // toast and is printed and reported rather than propagated.
                        Toast
                            .makeText(
                                adapter.context,
                                adapter.context.getString(R.string.message_please_try_again),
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
        }
    }
}
