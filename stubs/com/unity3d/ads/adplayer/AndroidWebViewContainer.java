// Stand-in for the Unity Ads SDK (not rebuilt here): an internal that only the dispatch tables call; no behaviour.

package com.unity3d.ads.adplayer;

public class AndroidWebViewContainer {
    public static boolean a(AndroidWebViewContainer container, android.view.View view, android.view.MotionEvent event) {
        return false;
    }
}
