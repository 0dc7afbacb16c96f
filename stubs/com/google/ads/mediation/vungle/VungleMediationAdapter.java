// Stand-in for the AdMob Vungle mediation adapter (not rebuilt here): only its log tag is used.
package com.google.ads.mediation.vungle;

public class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";
}
