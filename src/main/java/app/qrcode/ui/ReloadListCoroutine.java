/*
 * Runs a coroutine that only calls openGarnoRexScreen on the captured PhoneCallFragment. create
 * makes a fresh instance for a new continuation, and invoke runs it at once.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReloadListCoroutine extends hh.i_2 implements Function2<Object, Object, Object> {

    public final PhoneCallFragment fragment;
    public ReloadListCoroutine(PhoneCallFragment fragment, Continuation continuation) {

        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new ReloadListCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Casting fails with ClassCastException if the arguments are not a CoroutineScope and a
        // Continuation.
        ReloadListCoroutine coroutine = (ReloadListCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);

        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        p3.a.s(obj);

        // The body never suspends, so it always returns Unit after this call.
        this.fragment.openGarnoRexScreen();

        return Unit.INSTANCE;
    }
}
