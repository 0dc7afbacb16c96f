/*
 * Runs a coroutine that hands the captured CreateCalendarQrFragment and an end string to the
 * static saveEventQrAndOpen method. create copies both into a new instance for a fresh
 * continuation, and invoke runs that instance at once.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveCoroutine extends hh.i_2 implements Function2<Object, Object, Object> {

    public final CreateCalendarQrFragment fragment;

    public final String $end;

    public SaveCoroutine(CreateCalendarQrFragment fragment, String end, Continuation continuation) {

        super(2, continuation);
        this.fragment = fragment;
        this.$end = end;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new SaveCoroutine(this.fragment, this.$end, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        SaveCoroutine coroutine = (SaveCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);

        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        p3.a.s(obj);

        // The body never suspends, so Unit follows as soon as this returns.
        CreateCalendarQrFragment.saveEventQrAndOpen(this.fragment, this.$end);

        return Unit.INSTANCE;
    }
}
