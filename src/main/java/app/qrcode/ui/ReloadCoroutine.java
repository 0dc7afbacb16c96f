/*
 * Runs a coroutine whose only work is calling openGarnoRexScreen on the captured
 * PhoneCallFragment. create rebinds the same fragment to a new continuation, and invoke runs that
 * copy to completion.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReloadCoroutine extends hh.i_2 implements Function2<Object, Object, Object> {

    public final PhoneCallFragment fragment;
    public ReloadCoroutine(PhoneCallFragment fragment, Continuation continuation) {

        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new ReloadCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        ReloadCoroutine coroutine = (ReloadCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);

        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        p3.a.s(obj);

        // No suspension point, so Unit is returned right after this call.
        this.fragment.openGarnoRexScreen();

        return Unit.INSTANCE;
    }
}
