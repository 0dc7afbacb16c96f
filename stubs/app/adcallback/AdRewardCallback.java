// Stand-in for the qtonz ad library's rewarded-ad callback (private library, not served): the
// callbacks the app implements and the ad wrapper calls; the stand-in ads never fill.
package app.adcallback;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface AdRewardCallback {
    void onAdShown();

    void onRewardFlowClosed();

    void onUserEarnedReward(RewardItem rewardItem);

    void onAdClicked();

    /** The ad failed to show. */
    default void onFailed() {
    }
}
