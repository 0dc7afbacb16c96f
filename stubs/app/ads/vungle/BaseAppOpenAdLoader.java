// Stand-in for the AdMob Vungle mediation adapter (not rebuilt here): its base app-open ad. The
// Vungle ad never fills, and its failure is passed on to AdMob's load callback.
package app.ads.vungle;

import adcallback.AppOpenAdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.VungleError;
import com.vungle.ads.m0_2;

public abstract class BaseAppOpenAdLoader implements BaseAdListener {
    public final MediationAppOpenAdConfiguration mediationConfiguration;
    public final MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> loadCallback;
    public final AppOpenAdCallback vungleFactory;
    public m0_2 appOpenAd;

    public BaseAppOpenAdLoader(MediationAppOpenAdConfiguration mediationConfiguration,
            MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> loadCallback,
            AppOpenAdCallback vungleFactory) {
        this.mediationConfiguration = mediationConfiguration;
        this.loadCallback = loadCallback;
        this.vungleFactory = vungleFactory;
    }

    public abstract String getBidToken(MediationAppOpenAdConfiguration configuration);

    public abstract void loadAd(AdConfig adConfig, MediationAppOpenAdConfiguration configuration);

    public void configure(AdConfig adConfig, MediationAppOpenAdConfiguration configuration) {
    }

    public String createPayload(MediationAppOpenAdConfiguration configuration) {
        return getBidToken(configuration);
    }

    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError adError) {
        loadCallback.onFailure(new AdError(adError.getCode(), adError.getMessage(), "com.vungle.ads"));
    }
}
