/*
 * Carries an UpiCreateQrFragment and a string into a coroutine whose whole body passes that string
 * to saveUpiTextAndOpenEditor. invoke casts its two arguments, builds a fresh instance through
 * create, and runs it at once.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshLabelCoroutine extends hh.i_2 implements Function2<Object, Object, Object> {
    public final UpiCreateQrFragment fragment;

    public final String $name;

    public RefreshLabelCoroutine(UpiCreateQrFragment upiCreateQrFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = upiCreateQrFragment;
        this.$name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per continuation keeps each run's state separate while reusing the same
        // fragment and name.
        return new RefreshLabelCoroutine(this.fragment, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshLabelCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p3.a.s(obj);
        // With no suspension point, Unit is returned as soon as this call finishes.
        this.fragment.saveUpiTextAndOpenEditor(this.$name);
        return Unit.INSTANCE;
    }
}
