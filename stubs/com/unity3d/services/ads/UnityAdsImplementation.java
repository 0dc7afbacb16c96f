// Stand-in for the Unity Ads SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void a(Object p0) {
    }
}
