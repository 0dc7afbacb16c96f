// Stand-in for the Unity Ads SDK (not rebuilt here): used only by the merged dispatch classes; no behaviour.
package com.unity3d.ads.adplayer;

public class AndroidWebViewContainer {
    public static boolean a(AndroidWebViewContainer container, android.view.View view, android.view.MotionEvent event) {
        return false;
    }
}
