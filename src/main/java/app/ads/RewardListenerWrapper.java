/*
 * Adapts the SDK's earned-reward event to the app's reward callback and passes the RewardItem
 * through unchanged. Both mode values take the same path, and a null listener makes the event a
 * no-op.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.adcallback.AdRewardCallback;

public final class RewardListenerWrapper implements OnUserEarnedRewardListener {


    public final AdRewardCallback listener;
    /**
     * Picks a branch in onUserEarnedReward, and each branch forwards the reward the same way.
     */
    public final int mode;

    public RewardListenerWrapper(AdRewardCallback listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        int mode = this.mode;
        AdRewardCallback listener = this.listener;
        switch (mode) {
            case 0:
                if (listener != null) { listener.onUserEarnedReward(item); }
                break;
            default:
                if (listener != null) { listener.onUserEarnedReward(item); }
                break;
        }
    }
}
