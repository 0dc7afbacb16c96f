/*
 * Passes the mediation app-open configuration, the load callback and the app-open callback
 * straight to BaseAppOpenAdLoader's constructor, and supplies that base class with the two pieces
 * this subclass defines: the bid token and the load step.
 */
package app.ads2

import adcallback.AppOpenAdCallback
import app.ads.vungle.BaseAppOpenAdLoader
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.AdConfig

class VungleAppOpenAdLoader : BaseAppOpenAdLoader {
    constructor(adConfiguration: MediationAppOpenAdConfiguration,
                callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
                appOpenAdCallback: AppOpenAdCallback
    ) : super(adConfiguration, callback, appOpenAdCallback)

    /**
     * Yields no bid token for any configuration.
     */
    override fun getBidToken(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? = null
    override fun loadAd(adConfig: AdConfig, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration) {}
}
