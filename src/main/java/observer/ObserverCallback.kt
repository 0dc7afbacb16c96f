package observer

import ads.AdManager
import androidx.lifecycle.Observer
import app.holders.NativeAdHolder
import com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7.OnBoardingCreateQrFragment
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Written from its caller: OnBoardingCreateQrFragment observes its native ad with kind 4. A loaded
 * ad is shown in the page's container (its shimmer placeholder hands over to it); no ad hides both.
 */
class ObserverCallback(private val fragment: OnBoardingCreateQrFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        val shimmer = binding.header?.textOnboardingDescription1 as ShimmerFrameLayout?
        if (value != null) {
            AdManager.populateNativeAd(fragment.requireActivity(), value as NativeAdHolder, binding.container, shimmer)
        } else {
            binding.container.visibility = android.view.View.GONE
            shimmer?.visibility = android.view.View.GONE
        }
    }
}
