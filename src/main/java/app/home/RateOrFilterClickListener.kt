/*
 * Handles taps on five rating stars and a rate button on the create screen. Actions 0 to 4 stop
 * any running animation on the fragment's view model and select the star whose index equals the
 * action. Any other action opens this app's store listing through a market URI. Every view model
 * call is skipped when viewModel is null.
 */
package app.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast

class RateOrFilterClickListener(val fragment: CreateQrFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.viewModel?.stopAnimation()
                fragment.viewModel?.selectStar(action)
            }
            1 -> {
                fragment.viewModel?.stopAnimation()
                fragment.viewModel?.selectStar(action)
            }
            2 -> {
                fragment.viewModel?.stopAnimation()
                fragment.viewModel?.selectStar(action)
            }
            3 -> {
                fragment.viewModel?.stopAnimation()
                fragment.viewModel?.selectStar(action)
            }
            4 -> {
                fragment.viewModel?.stopAnimation()
                fragment.viewModel?.selectStar(action)
            }
            else -> {
                // Example: a null selectedStar counts as 0, giving 1 > 0, so the store opens; a
                // selectedStar of -1 gives 0, so nothing happens.
                if ((fragment.viewModel?.selectedStar ?: 0) + 1 > 0) {
                    try {
                        val uri =
                            Uri.parse("market://details?id=" + fragment.requireActivity().packageName)
                        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                        // The inner catch shows a toast when no app handles market URIs. Other
                        // exceptions, such as requireActivity on a detached fragment, reach the
                        // outer catch and are only logged.
                        try {
                            fragment.startActivity(goToMarket)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                fragment.requireContext(),
                                "Unable to find market app",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("Rate", Unit::class.java.canonicalName)
                    }
                }
            }
        }
    }
}
