package app.ads;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Shows the interstitial once the loading dialog has had time to appear. If it cannot be shown,
 * the dialog goes away and the listener's P runs the caller's next action.
 */
public final class AdRunnable implements Runnable {
    public final AdController owner;
    public final Context context;
    public final d_2 listener;
    public final InterstitialAd ad;
    public final int kind;

    public AdRunnable(AdController owner, Context context, d_2 listener, InterstitialAd ad, int kind) {
        this.owner = owner;
        this.context = context;
        this.listener = listener;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            ad.show((Activity) context);
        } catch (Exception e) {
            if (owner.loadingDialog != null && owner.loadingDialog.isShowing()) {
                owner.loadingDialog.dismiss();
            }
            listener.P();
        }
    }
}
