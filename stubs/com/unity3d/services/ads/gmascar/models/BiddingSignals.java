// Stand-in for the Unity Ads SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
