// Stand-in for a library internal merged by the optimizer into the group class app.util4.CacheHelper
// (the Pangle AdMob interstitial adapter; not rebuilt here): only the members CacheHelper uses.
package mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class InterstitialAdapter {
    public MediationInterstitialAdCallback adCallback;
}
