package androidx.activity;

import android.app.Dialog;
import android.view.View;

import com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7.OnBoardingFullScreenAdFragment;
import com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7.OnBoardingFullScreenFragment;

import app.ads.AdController;
import app.ui.LoadingDialog;

/**
 * The app's own runnables, chosen by kind: 10 is the rewarded-ad loading timeout (target
 * AdController), 16 and 17 start the native-ad observer of the full-screen onboarding fragments.
 */
public final class i_2 implements Runnable {
    public final Object target;
    public final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10: {
                // Still loading after the delay: the close button lets the user give up on the ad.
                Dialog dialog = ((AdController) this.target).loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    ((LoadingDialog) dialog).closeButton.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 16:
                ((OnBoardingFullScreenFragment) this.target).registerLifecycleObserver();
                break;
            default:
                ((OnBoardingFullScreenAdFragment) this.target).registerLifecycleObserver();
        }
    }
}
