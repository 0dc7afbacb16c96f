/*
 * Ad reward callback bound to a Context and a no-argument function. Closing the reward flow runs
 * the function, and failure shows the message_please_try_again string as a short toast. The other
 * three callbacks do nothing.
 */
package analytics;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.mbitqrco.qrcodegeneratorscanner.R;

import kotlin.jvm.functions.Function0;

import app.adcallback.AdRewardCallback;

public final class RewardedAdCallback implements AdRewardCallback {

    public final Context showRetryMessage;
    public final Function0 onSuccess;

    public RewardedAdCallback(Context context, Function0 onSuccessCallback) {
        onSuccess = onSuccessCallback;
        this.showRetryMessage = context;
    }

    @Override
    public void onRewardFlowClosed() {
        // This runs on every close, whether or not onUserEarnedReward was called, because that
        // method stores nothing.
        onSuccess.invoke();
    }

    @Override
    public void onFailed() {
        Context context = showRetryMessage;
        Toast.makeText(context, context.getString(R.string.message_please_try_again), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }
}
