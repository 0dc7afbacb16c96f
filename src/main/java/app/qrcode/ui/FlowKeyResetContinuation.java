/*
 * Coroutine body that hands its flow key, together with the fragment, to the static
 * ApplicationCreateQrFragment.startGarnoRex, without checking any preference or premium status
 * first. create rebuilds the instance with the same fragment and key for a new continuation, and
 * invoke runs that copy's invokeSuspend with Unit.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FlowKeyResetContinuation extends hh.i_2 implements Function2<Object, Object, Object> {
    public final String $flow_key;
    public final ApplicationCreateQrFragment fragment;

    public FlowKeyResetContinuation(ApplicationCreateQrFragment fragment, String flowKey, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.$flow_key = flowKey;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlowKeyResetContinuation(this.fragment, this.$flow_key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlowKeyResetContinuation)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p3.a.s(result);
        // The flow key is passed in the text position of startGarnoRex.
        ApplicationCreateQrFragment.startGarnoRex(this.fragment, this.$flow_key);
        // Unit is returned straight away, so the coroutine finishes as soon as startGarnoRex
        // returns.
        return Unit.INSTANCE;
    }
}
