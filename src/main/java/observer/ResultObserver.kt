package observer

import ads.AdManager
import android.view.View
import androidx.lifecycle.Observer
import app.holders.NativeAdHolder
import com.example.qrcodegeneratorscanner.activity.reward_flow.GiftForYouActivity
import com.mbitqrco.qrcodegeneratorscanner.databinding.ActivityGiftForYouBinding

/**
 * Written from its caller: GiftForYouActivity observes the gift native ad with kind 2. A loaded ad
 * is shown in the screen's ad frame; no ad hides the frame.
 */
class ResultObserver(private val activity: GiftForYouActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val frame = (activity.binding as ActivityGiftForYouBinding).flAdNative
        if (value != null) {
            AdManager.populateNativeAd(activity, value as NativeAdHolder, frame, null)
        } else {
            frame.visibility = View.GONE
        }
    }
}
