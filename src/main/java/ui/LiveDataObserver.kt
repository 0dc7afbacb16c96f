package ui

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import app.ads.AdController
import app.binding.MainPagerBinding
import app.holders.NativeAdHolder
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Written from its caller: CreateQrActivity observes the create-screen native ad (loaded by
 * MyApplication.showNativeCreateQr before the screen opens). A loaded ad fills the screen's bottom
 * frame; no ad hides the frame.
 */
class LiveDataObserver(private val activity: CreateQrActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val frame = (activity.binding as MainPagerBinding).frameContainer
        val holder = value as NativeAdHolder?
        if (holder?.nativeAd == null) {
            frame.visibility = View.GONE
            return
        }
        val adView = LayoutInflater.from(activity).inflate(holder.layoutId, null) as NativeAdView
        AdController.populateNativeAdView(holder.nativeAd, adView)
        frame.removeAllViews()
        frame.addView(adView)
        frame.visibility = View.VISIBLE
    }
}
