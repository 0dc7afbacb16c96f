// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(Object p0) {
    }

    public static void b(MaxNativeAd ad, android.view.View view) {
    }
}
