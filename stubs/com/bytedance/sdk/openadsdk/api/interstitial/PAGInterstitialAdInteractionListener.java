// Stand-in for the Pangle SDK (not rebuilt here): the interstitial listener.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdClicked();

    void onAdShowed();

    void onAdDismissed();
}
