package app.ads;

import android.content.Context;
import android.view.View;

import com.ads.qtonz.admob.AppOpenManager;

import analytics.RewardedAdCallback;

/**
 * Close button of the rewarded ad's loading dialog (kind 0): the user gives up waiting, so the
 * dialog goes away and the callback hears that no ad was shown.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final AdController owner;
    public final Context context;
    public final RewardedAdCallback callback;
    public final int kind;

    public DialogClickListener(AdController owner, Context context, RewardedAdCallback callback, int kind) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss();
        }
        AppOpenManager.c().n = false;
        callback.onFailed();
    }
}
