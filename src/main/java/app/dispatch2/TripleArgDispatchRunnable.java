/*
 * Packs deferred two-argument calls into one Runnable type. Run casts the target and argument to
 * the types the chosen opcode expects and forwards both to one static method. In most cases the
 * target is the object acted on. Cases 8, 9, 10 and 24 instead pass an Integer, WindowInsets or
 * Map as the target, with a Context or String argument. The casts happen only inside run, so
 * mismatched types surface there as ClassCastException.
 */
package app.dispatch2;

import android.content.Context;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.E0;
import com.inmobi.media.Xb;
import com.inmobi.media.m6_2;
import com.inmobi.media.nc_2;
import com.inmobi.media.p1_2;
import com.inmobi.media.q1_2;
import com.inmobi.media.rc_2;
import com.inmobi.media.v3_2;
import com.inmobi.media.w0_2;
import com.inmobi.media.w5;
import com.inmobi.media.ya_2;
import com.inmobi.media.z7_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.e3_2;
import com.vungle.ads.internal.x_2;
import com.vungle.ads.internal.y_2;
import com.vungle.ads.x0_2;
import com.vungle.ads.z_2;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

// Runs the action selected by opcode with the target and its argument.
public final class TripleArgDispatchRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    /**
     * Takes the opcode first, then target and argument. No range check is made, so an opcode
     * without a case reaches the default branch.
     */
    public TripleArgDispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                m6_2.a((m6_2) target, (Context) argument);
                return;
            }
            case 1: {
                nc_2.a((nc_2) target, argument);
                return;
            }
            case 2: {
                q1_2.a((q1_2) target, (RelativeLayout) argument);
                return;
            }
            // Cases 3 to 7 all call rc_2.a. The cast on the argument decides which overload the
            // compiler binds, so editing a cast changes the method called, not just the type
            // check.
            case 3: {
                rc_2.a((rc_2) target, (byte[]) argument);
                return;
            }
            case 4: {
                rc_2.a((rc_2) target, (String) argument);
                return;
            }
            case 5: {
                rc_2.a((rc_2) target, (p1_2) argument);
                return;
            }
            case 6: {
                rc_2.a((rc_2) target, (Xb) argument);
                return;
            }
            case 7: {
                rc_2.a((rc_2) target, (AdMetaInfo) argument);
                return;
            }
            case 8: {
                v3_2.b((WindowInsets) target, (Context) argument);
                return;
            }
            case 9: {
                v3_2.a((Integer) target, (Context) argument);
                return;
            }
            case 10: {
                v3_2.a((Map) target, (Context) argument);
                return;
            }
            case 11: {
                w0_2.a((z7_2) target, (E0) argument);
                return;
            }
            case 12: {
                w5.a((w5) target, (com.inmobi.media.s0_2) argument);
                return;
            }
            case 13: {
                ya_2.a((ya_2) target, (String) argument);
                return;
            }
            case 14: {
                InMobiSdk.c((SdkInitializationListener) target, (String) argument);
                return;
            }
            case 15: {
                IronSourceThreadManager.b((Runnable) target, (CountDownLatch) argument);
                return;
            }
            case 16: {
                LevelPlayNativeAd.b((LevelPlayNativeAd) target, (IronSourceError) argument);
                return;
            }
            case 17: {
                com.ironsource.sdk.controller.v_2.i((com.ironsource.sdk.controller.v_2) target, (String) argument);
                return;
            }
            case 18: {
                com.ironsource.sdk.controller.v_2.r_2.a((com.ironsource.sdk.controller.v_2.r_2) target, (String) argument);
                return;
            }
            case 20: {
                BiddingBaseManager.b((BiddingBaseManager) target, (String) argument);
                return;
            }
            case 21: {
                BiddingBaseManager.c((BiddingBaseManager) target, (BiddingSignals) argument);
                return;
            }
            case 22: {
                ShowOperationState.a((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) argument);
                return;
            }
            case 23: {
                ShowOperationState.b((ShowOperationState) target, (String) argument);
                return;
            }
            case 24: {
                Store.a((Integer) target, (String) argument);
                return;
            }
            // Cases 25 to 28 and the default all expect an e3_2 argument but cast the target to
            // different types.
            case 25: {
                z_2.a((z_2) target, (e3_2) argument);
                return;
            }
            case 26: {
                com.vungle.ads.c0_2.f((com.vungle.ads.d0_2) target, (e3_2) argument);
                return;
            }
            case 27: {
                x0_2.b((com.vungle.ads.d1_2) target, (e3_2) argument);
                return;
            }
            case 28: {
                x_2.e((y_2) target, (e3_2) argument);
                return;
            }
            // Catches opcode 19, which has no case of its own, and every value below 0 or above
            // 28. Each is treated as a k1_2 target with an e3_2 argument.
            default: {
                com.vungle.ads.internal.k1_2.a((com.vungle.ads.internal.k1_2) target, (e3_2) argument);
            }
        }
    }
}
