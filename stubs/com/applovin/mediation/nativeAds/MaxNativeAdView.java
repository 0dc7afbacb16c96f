// Stand-in for the AppLovin SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(Object p0) {
    }
}
