/*
 * Coroutine block with no suspension point that calls sendSmsAndNavigate on the
 * SmsCreateQrFragment it holds. invoke builds a fresh copy through create and runs it at once,
 * returning Unit.
 */
package app.qrcode.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApplyChangesJob extends hh.i_2 implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyChangesJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // This runs a new instance, not this one. A first argument that is not a CoroutineScope
        // fails the cast with ClassCastException.
        return ((ApplyChangesJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when the resumed result is a failure, so the fragment call is
        // skipped in that case.
        ResultKt.throwOnFailure(obj);
        this.owner.sendSmsAndNavigate();
        return Unit.INSTANCE;
    }

    public final SmsCreateQrFragment owner;

    public ApplyChangesJob(SmsCreateQrFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }
}
