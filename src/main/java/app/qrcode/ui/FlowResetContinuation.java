/*
 * Coroutine body that holds only its EmailQrFragment; when run, it calls the static
 * EmailQrFragment.submitEmailQr on that fragment and finishes with Unit. invoke reaches this
 * through create, which pairs the same fragment with the continuation it is given.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FlowResetContinuation extends hh.i_2 implements Function2<Object, Object, Object> {
    public final EmailQrFragment fragment;

    public FlowResetContinuation(EmailQrFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlowResetContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlowResetContinuation)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p3.a.s(result);
        // Runs without checking preferences or premium status.
        EmailQrFragment.submitEmailQr(this.fragment);
        return Unit.INSTANCE;
    }
}
