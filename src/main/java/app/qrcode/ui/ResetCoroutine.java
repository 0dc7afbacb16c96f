/*
 * Runs a coroutine that only calls sendSmsAndNavigate on the captured SmsCreateQrFragment. create
 * rebinds the fragment to a new continuation, and invoke runs that copy immediately.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetCoroutine extends hh.i_2 implements Function2<Object, Object, Object> {

    public final SmsCreateQrFragment fragment;
    public ResetCoroutine(SmsCreateQrFragment fragment, Continuation continuation) {

        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new ResetCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        ResetCoroutine coroutine = (ResetCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);

        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        p3.a.s(obj);

        // The body never suspends, so Unit follows this call directly.
        this.fragment.sendSmsAndNavigate();

        return Unit.INSTANCE;
    }
}
