package com.bumptech.glide;

import android.content.Context;
import app.ads.InterstitialAdData;
import app.ads.NativeAdData;
import app.neighbors.NeighborState;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import qrcode.PixelGrid;

/**
 * The ad wrapper's callback base class, merged by the optimizer with two static logs of the wrapper
 * and the neighbour lookup of the QR code matrix. None of it is Glide code. Each callback does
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

    /**
     * Which sides of the cell (i, j) touch a cell of the same kind; cells outside the matrix touch
     * nothing. The first index runs along x and the second along y, as the cells are drawn.
     */
    public static NeighborState E(PixelGrid matrix, int i, int j) {
        return new NeighborState(
                sameKind(matrix, i, j, i, j - 1),
                sameKind(matrix, i, j, i - 1, j),
                sameKind(matrix, i, j, i + 1, j),
                sameKind(matrix, i, j, i, j + 1));
    }

    private static boolean sameKind(PixelGrid matrix, int i, int j, int otherI, int otherJ) {
        int size = matrix.getSize();
        return otherI >= 0 && otherI < size && otherJ >= 0 && otherJ < size
                && matrix.get(otherI, otherJ) == matrix.get(i, j);
    }
}
