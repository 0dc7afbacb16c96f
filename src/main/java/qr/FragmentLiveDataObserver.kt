package qr

import ads.AdManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.binding.ContinueBaseBinding
import app.holders.NativeAdHolder
import app.ui.BaseBindingFragment
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Written from its caller: OnBoardingOneFragment observes the onboarding native ad with kind 3.
 * A loaded ad is shown in the page's container (its shimmer placeholder hands over to it); no ad
 * hides both.
 */
class FragmentLiveDataObserver(private val fragment: Fragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = (fragment as BaseBindingFragment<*>).binding as ContinueBaseBinding
        val shimmer = binding.includedBar?.textOnboardingDescription1 as ShimmerFrameLayout?
        if (value != null) {
            AdManager.populateNativeAd(fragment.requireActivity(), value as NativeAdHolder, binding.container, shimmer)
        } else {
            binding.container.visibility = android.view.View.GONE
            shimmer?.visibility = android.view.View.GONE
        }
    }
}
