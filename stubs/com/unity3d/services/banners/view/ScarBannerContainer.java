// Stand-in for the Unity Ads SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void a(Object p0) {
    }
}
