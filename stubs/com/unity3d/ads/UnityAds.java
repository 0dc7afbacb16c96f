// Stand-in for the Unity Ads SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }
}
