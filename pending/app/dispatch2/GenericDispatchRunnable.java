/*
 * Packs many deferred actions into a single Runnable type. The constructor stores a target and an
 * opcode, and run casts the target to the type the chosen case expects before calling it. Opcodes
 * 0 to 20 each forward to one static method or listener call, 21 finishes a TaskQueue step, and
 * any other value queues further work for a QueueEntry. The cast depends only on opcode, so a
 * target of the wrong type fails with ClassCastException when the runnable runs, not when it is
 * built.
 */
package app.dispatch2;

import app.callback.PendingCallback;
import app.events.EventRelay;
import app.history.SaveHistoryCoroutine;
import app.jobs.ScheduledJob;
import app.queue.ClickListener;
import app.queue.QueueDispatchRunnable;
import app.queue.QueueEntry;
import app.queue.QueueHolder;
import app.queue.TaskQueue;

import com.inmobi.media.n0_2;
import com.inmobi.media.q1_2;
import com.inmobi.media.s1_2;
import com.inmobi.media.u2_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.internal.load.j_2;
import com.vungle.ads.z_2;

import java.util.List;
import java.util.concurrent.CountDownLatch;

// Runs the action selected by opcode on the target object.
public final class GenericDispatchRunnable implements Runnable {
    public final int opcode;
    /**
     * Typed as Object because the cases need unrelated types, such as a List for opcode 4 or a
     * CountDownLatch for opcode 7.
     */
    public final Object target;

    /**
     * Takes the target first and the opcode second. The opcode is not checked, so any int is
     * accepted, and unknown values fall to the default branch.
     */
    public GenericDispatchRunnable(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                com.inmobi.media.j1_2.a((com.inmobi.media.j1_2) target);
                return;
            }
            case 1: {
                n0_2.a((com.inmobi.media.o0_2) target);
                return;
            }
            case 2: {
                q1_2.a((q1_2) target);
                return;
            }
            case 3: {
                s1_2.a((com.inmobi.media.s1_2) target);
                return;
            }
            case 4: {
                u2_2.a((List) target);
                return;
            }
            case 5: {
                InMobiUnifiedIdService.a((InMobiUserDataModel) target);
                return;
            }
            case 6: {
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target);
                return;
            }
            case 7: {
                IronSourceThreadManager.c((CountDownLatch) target);
                return;
            }
            case 8: {
                LevelPlayNativeAd.d((LevelPlayNativeAd) target);
                return;
            }
            case 9: {
                UnityAdsImplementation.a((IUnityAdsTokenListener) target);
                return;
            }
            case 10: {
                BiddingBaseManager.a((BiddingBaseManager) target);
                return;
            }
            case 11: {
                ShowOperationState.c((ShowOperationState) target);
                return;
            }
            case 12: {
                BannerView.a((BannerView) target);
                return;
            }
            case 13: {
                ScarBannerContainer.a((ScarBannerContainer) target);
                return;
            }
            // The only case that calls an instance method directly instead of passing the target
            // to a static helper.
            case 14: {
                ((IUnityAdsInitializationListener) target).onInitializationComplete();
                return;
            }
            case 15: {
                com.vungle.ads.s_2.c((com.vungle.ads.internal.executor.l_2) target);
                return;
            }
            case 16: {
                z_2.b((com.vungle.ads.z_2) target);
                return;
            }
            case 17: {
                j_2.a((com.vungle.ads.internal.load.j_2) target);
                return;
            }
            case 18: {
                ScheduledJob.execute((ScheduledJob) target);
                return;
            }
            case 19: {
                EventRelay.dispatch((EventRelay) target);
                return;
            }
            case 20: {
                com.vungle.ads.internal.util.i_2.b((com.vungle.ads.internal.util.i_2) target);
                return;
            }
            // The pending callback runs only if it exists and its coroutine, cast to
            // SaveHistoryCoroutine, is neither completed nor cancelled. Current is cleared
            // afterwards in both outcomes, so the queue drops this step even when the callback was
            // skipped.
            case 21: {
                TaskQueue task = (TaskQueue) target;
                PendingCallback callback = task.callback;
                if (callback != null && !((SaveHistoryCoroutine) callback.coroutine).completed && !((SaveHistoryCoroutine) callback.coroutine).cancelled) {
                    callback.invoke();
                }

                task.current = null;
                return;
            }
            // Reached by every opcode outside 0 to 21, negatives included. It builds a
            // QueueDispatchRunnable for the entry's holder with opcode 13 and enqueues it on the
            // holder's listener, which must be a TaskQueue, so the work is queued rather than done
            // here.
            default: {
                QueueHolder holder = ((QueueEntry) target).holder;
                ClickListener listener = holder.listener;
                QueueDispatchRunnable task = new QueueDispatchRunnable(holder, 13);
                ((TaskQueue) listener).enqueue(task);
            }
        }
    }
}
