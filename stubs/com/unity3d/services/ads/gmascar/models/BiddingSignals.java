// Stand-in for the Unity Ads SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
