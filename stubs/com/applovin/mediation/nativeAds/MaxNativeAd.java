// Stand-in for the AppLovin SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
