// Stand-in for the Unity Ads SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void a(Object p0) {
    }
}
