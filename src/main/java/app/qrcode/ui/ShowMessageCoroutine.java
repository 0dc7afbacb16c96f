/*
 * Runs a coroutine that passes the captured ApplicationCreateQrFragment and a name string to the
 * static startGarnoRex method. create copies both into a fresh instance bound to a new
 * continuation, and invoke casts its arguments and runs that instance immediately.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowMessageCoroutine extends hh.i_2 implements Function2<Object, Object, Object> {
    public final ApplicationCreateQrFragment fragment;

    public final String $name;

    public ShowMessageCoroutine(ApplicationCreateQrFragment applicationCreateQrFragment, String str, Continuation continuation) {

        super(2, continuation);
        this.fragment = applicationCreateQrFragment;
        this.$name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new ShowMessageCoroutine(this.fragment, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        ShowMessageCoroutine coroutine = (ShowMessageCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);

        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        p3.a.s(obj);

        // With no suspension point, Unit is returned right after this call.
        ApplicationCreateQrFragment.startGarnoRex(this.fragment, this.$name);

        return kotlin.Unit.INSTANCE;
    }
}
