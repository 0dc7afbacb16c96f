/*
 * Stores a freshly loaded rewarded ad on the controller, attaches a paid-event listener tagged 1
 * and, when one is given, passes the ad to onLoaded. Load failures only reach the base class, so
 * the controller's stored ad is left as it was.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {


    public final Context activity;
    public final AdController owner;
    // The onboarding screen's hand-off for the loaded ad; null for the other callers.
    public final kotlin.jvm.functions.Function1<RewardedAd, kotlin.Unit> onLoaded;

    public RewardedLoadCallback(AdController owner, Activity activity) {
        // Leaves onLoaded null, so a load only stores the ad.
        this(owner, null, activity);
    }

    public RewardedLoadCallback(AdController owner, kotlin.jvm.functions.Function1<RewardedAd, kotlin.Unit> onLoaded, Activity activity) {
        this.owner = owner;
        this.onLoaded = onLoaded;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        // Stored before onLoaded runs, so the function can already find the ad on the controller.
        this.owner.rewardedAd = ad;
        Context context = this.activity;
        ad.setOnPaidEventListener(new PaidEventListener(this, context, ad, 1));
        if (onLoaded != null) onLoaded.invoke(ad);
    }
}
