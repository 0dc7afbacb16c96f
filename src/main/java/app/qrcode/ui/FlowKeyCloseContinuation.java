/*
 * Coroutine body that, once run, passes its flow key to
 * UpiCreateQrFragment.saveUpiTextAndOpenEditor with no branching. create builds a new instance
 * carrying the same fragment and key for a fresh continuation, and invoke runs that instance's
 * invokeSuspend with Unit.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FlowKeyCloseContinuation extends hh.i_2 implements Function2<Object, Object, Object> {
    public final String $flow_key;
    public final UpiCreateQrFragment fragment;

    public FlowKeyCloseContinuation(UpiCreateQrFragment fragment, String flowKey, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.$flow_key = flowKey;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlowKeyCloseContinuation(this.fragment, this.$flow_key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlowKeyCloseContinuation)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        p3.a.s(result);
        // The call happens every time the block runs; no preference or premium check is made
        // first.
        this.fragment.saveUpiTextAndOpenEditor(this.$flow_key);
        return Unit.INSTANCE;
    }
}
