/*
 * Reacts to the InitListener outcome for an app-open ad. An error is logged and passed to the
 * adapter's load callback as a failure. On success, load() builds an AdConfig, lets the adapter
 * apply its mediation configuration, creates the ad, stores it on the adapter with the adapter as
 * its listener, and starts loading.
 */
package app.ads.vungle

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.AdConfig
import com.vungle.ads.m0_2
import vungleinit.InitListener

class VungleAppOpenLoadCallback(
    adapter: BaseAppOpenAdLoader,
    extras: Bundle,
    context: Context,
    placementId: String?,
) : InitListener {
    private val adapter: BaseAppOpenAdLoader
    private val extras: Bundle
    private val context: Context
    private val placementId: String?

    init {
        this.adapter = adapter
        this.extras = extras
        this.context = context
        this.placementId = placementId
    }

    override fun onError(adError: AdError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        adapter.loadCallback.onFailure(adError)
    }

    override fun load() {
        val adConfig = AdConfig()
        // Orientation is set only when the extras carry the key, and getInt returns 2 if the
        // stored value is not an int.
        if (extras.containsKey("adOrientation")) {
            adConfig.setAdOrientation(
                extras.getInt(
                    "adOrientation",
                    2
                )
            )
        }
        val configuration: MediationAppOpenAdConfiguration = adapter.mediationConfiguration
        adapter.configure(adConfig, configuration)
        // placementId!! throws NullPointerException when no placement was given. The ad is stored
        // on the adapter first because the load call reads it back from adapter.appOpenAd.
        val appOpenAd = m0_2(context, placementId!!, adConfig)
        adapter.appOpenAd = appOpenAd
        appOpenAd.setAdListener(adapter)
        adapter.appOpenAd.load(adapter.createPayload(configuration))
    }
}
