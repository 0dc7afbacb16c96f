// Stand-in for the qtonz ad library's rewarded-ad callback (private library, not served): the
// callbacks the app implements; the stand-in ads never fill, so none is called.
package app.adcallback;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface AdRewardCallback {
    void onAdShown();

    void onRewardFlowClosed();

    void onUserEarnedReward(RewardItem rewardItem);

    void onAdClicked();
}
