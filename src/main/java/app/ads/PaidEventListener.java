package app.ads;

import android.content.Context;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Reports the revenue of a loaded rewarded ad to the ad wrapper's paid-event log. kind tells the
 * load path that attached it: 1 preload, 2 load for a listener, 3 load and show.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final Object owner;
    public final Context context;
    public final RewardedAd ad;
    public final int kind;

    public PaidEventListener(Object owner, Context context, RewardedAd ad, int kind) {
        this.owner = owner;
        this.context = context;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        ResponseInfo info = ad.getResponseInfo();
        d_2.C(context, adValue, ad.getAdUnitId(), info.getMediationAdapterClassName(), info.getLoadedAdapterResponseInfo());
    }
}
