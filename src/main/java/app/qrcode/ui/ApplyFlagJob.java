/*
 * Coroutine block that hands the stored shortenedUrl to saveAndNavigate on its
 * TextCreateQrFragment. It has no suspension point, so invokeSuspend completes in one call and
 * returns Unit.
 */
package app.qrcode.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApplyFlagJob extends hh.i_2 implements Function2<Object, Object, Object> {
    public final String shortenedUrl;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument obj is not used. The copy carries the same owner and shortenedUrl and
        // takes the new continuation.
        return new ApplyFlagJob(this.owner, shortenedUrl, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call creates and immediately runs a new ApplyFlagJob, leaving this instance
        // untouched.
        return ((ApplyFlagJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before saveAndNavigate runs.
        ResultKt.throwOnFailure(obj);
        this.owner.saveAndNavigate(shortenedUrl);
        return Unit.INSTANCE;
    }

    public final TextCreateQrFragment owner;

    public ApplyFlagJob(TextCreateQrFragment owner, String shortenedUrl, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.shortenedUrl = shortenedUrl;
    }
}
