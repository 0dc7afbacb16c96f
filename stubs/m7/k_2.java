// Stand-in for the AdMob Pangle mediation adapter (not rebuilt here): its mediated native ad (i = the AdMob callback).
package m7;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class k_2 {
    public MediationNativeAdCallback i;
}
