package listener

import ads.AdManager
import android.view.View
import androidx.lifecycle.Observer
import app.holders.NativeAdHolder
import com.example.qrcodegeneratorscanner.activity.DownloadQRActivity
import com.facebook.shimmer.ShimmerFrameLayout
import databinding.ActivityDownloadQrBinding

/**
 * DownloadQRActivity observes the result native ad with kind 1. A loaded ad is shown in the ad
 * frame (its shimmer placeholder hands over to it); no ad hides both.
 */
class DownloadQR_clickdata(private val activity: DownloadQRActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = activity.binding as ActivityDownloadQrBinding
        val shimmer = binding.layouinclude.textOnboardingDescription1 as ShimmerFrameLayout
        if (value != null) {
            AdManager.populateNativeAd(activity, value as NativeAdHolder, binding.layoutAdNative, shimmer)
        } else {
            binding.layoutAdNative.visibility = View.GONE
            shimmer.visibility = View.GONE
        }
    }
}
