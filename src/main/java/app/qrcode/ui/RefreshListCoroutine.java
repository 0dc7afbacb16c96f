/*
 * Carries a WhatsAppCreateQrFragment and a string into a coroutine whose whole body passes that
 * string to handleWhatsAppUrl. invoke casts its arguments, builds a fresh instance through create
 * with the new continuation, and runs it straight away.
 */
package app.qrcode.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshListCoroutine extends hh.i_2 implements Function2<Object, Object, Object> {
    public final WhatsAppCreateQrFragment fragment;

    public final String $name;

    public RefreshListCoroutine(WhatsAppCreateQrFragment whatsAppCreateQrFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = whatsAppCreateQrFragment;
        this.$name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshListCoroutine(this.fragment, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((RefreshListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p3.a.s(obj);
        // The body has no suspension point, so Unit follows directly.
        this.fragment.handleWhatsAppUrl(this.$name);
        return Unit.INSTANCE;
    }
}
