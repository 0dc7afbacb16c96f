/*
 * Runs a coroutine that only passes the captured EmailQrFragment to its static submitEmailQr
 * method. create binds the fragment to a new continuation, and invoke runs that copy straight
 * through.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResumeCoroutine extends hh.i_2 implements Function2<Object, Object, Object> {

    public final EmailQrFragment fragment;

    public ResumeCoroutine(EmailQrFragment fragment, Continuation continuation) {

        super(2, continuation);

        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new ResumeCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Casting fails with ClassCastException if the arguments are not a CoroutineScope and a
        // Continuation.
        ResumeCoroutine coroutine = (ResumeCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);

        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        p3.a.s(obj);

        // No suspension point here, so Unit is returned once submission returns.
        EmailQrFragment.submitEmailQr(this.fragment);

        return kotlin.Unit.INSTANCE;
    }
}
