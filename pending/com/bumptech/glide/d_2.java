package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;
import app.ads.InterstitialAdData;
import app.ads.NativeAdData;
import app.neighbors.NeighborState;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.resources.MaterialAttributes;
import qrcode.PixelGrid;

/**
 * The ad wrapper's callback base class, merged by the optimizer with two static logs of the wrapper,
 * two theme-attribute lookups of Material Components and the neighbour lookup of the QR code matrix. None of it is Glide code. Each callback does
 * nothing unless a subclass overrides it.
 */
public class d_2 {

    /** Ad closed. */
    public void P() {
    }

    /** Ad failed to load. */
    public void I(LoadAdError error) {
    }

    /** Ad failed to show. */
    public void J(AdError error) {
    }

    /** Ad clicked. */
    public void G() {
    }

    /** Ad impression. */
    public void K() {
    }

    /** Interstitial loaded. */
    public void L(InterstitialAdData ad) {
    }

    /** Interstitial loaded (the SDK's ad). */
    public void M(InterstitialAd ad) {
    }

    /** Native ad loaded (the app's own wrapper). */
    public void O(NativeAdData ad) {
    }

    /** Rewarded ad loaded. */
    public void R(RewardedAd ad) {
    }

    /** Native ad loaded. */
    public void S(NativeAd ad) {
    }

    /** Click log of the ad wrapper: not kept in this build. */
    public static void A(Context context, String placement) {
    }

    /** Paid-event revenue log of the ad wrapper: not kept in this build. */
    public static void C(Context context, AdValue adValue, String adUnitId, String adapterClassName,
            AdapterResponseInfo adapterInfo) {
    }

    /** Paid-event revenue log of a placement: not kept in this build. */
    public static void D(AdValue adValue, String adUnitId, String placement) {
    }

    /** The value of a theme attribute; throws, naming the component, when the theme lacks it. */
    public static TypedValue b0(Context context, int attr, String componentName) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attr, componentName);
    }

    /** The value of a theme attribute, or null when the theme lacks it. */
    public static TypedValue Z(int attr, Context context) {
        return MaterialAttributes.resolve(context, attr);
    }

    /** The neighbours of the cell (i, j) in the QR code matrix. */
    public static NeighborState E(PixelGrid matrix, int i, int j) {
        return matrix.neighbors(i, j);
    }
}
